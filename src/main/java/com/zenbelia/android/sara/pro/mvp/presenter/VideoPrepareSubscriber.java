/*
 * Passes prepared video call data to the invitation view when the reply code is "0"; other codes
 * produce no callback, and request errors are left to the superclass's RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPrepareEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoPrepareSubscriber extends ErrorHandleSubscriber<BaseResponse<VideoPrepareEntity>> {
    final VideoInvitationPresenter presenter;

    VideoPrepareSubscriber(VideoInvitationPresenter presenterIn, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenterIn;
    }

    @Override
    public void onNext(BaseResponse<VideoPrepareEntity> response) {
        // The data is handed over without a null check, so onVideoPrepareSuccess may receive null.
        if ("0".equals(response.getCode())) {
            ((VideoInvitationContract.View) presenter.mRootView).onVideoPrepareSuccess(response.getData());
        }
    }
}
