/*
 * Turns each emitted Long, whose value is ignored, into a new agora login request taken from the
 * home presenter's model. Every upstream emission therefore starts a separate request.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class AgoraLoginFunction implements Function<Long, ObservableSource<BaseResponse<AgoraLoginRes>>> {

    final HomePresenter presenter;

    AgoraLoginFunction(HomePresenter p) {
        this.presenter = p;
    }

    @Override
    public ObservableSource<BaseResponse<AgoraLoginRes>> apply(Long aLong) throws Exception {
        // The cast narrows the base model type to the home contract, which declares agoraLogin.
        return ((HomeContract.Model) presenter.mModel).agoraLogin();
    }
}
