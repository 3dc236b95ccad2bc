package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Takes the RTM token from the server and logs in to RTM with it; loginAgora then schedules the
 * next refresh. Without a token, the request is tried again 10 seconds later.
 */
class AgoraLoginObserver implements Observer<BaseResponse<AgoraLoginRes>> {
    final HomePresenter presenter;

    AgoraLoginObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<AgoraLoginRes> response) {
        if ("0".equals(response.getCode()) && response.getData() != null) {
            presenter.loginAgora(response.getData().getAgora_rtm_token());
        } else {
            presenter.scheduleTokenRefresh(10L);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.eTag(presenter.TAG, "agoraLogin onError e : " + e.getMessage());
        presenter.scheduleTokenRefresh(10L);
    }

    @Override
    public void onComplete() {
    }
}
