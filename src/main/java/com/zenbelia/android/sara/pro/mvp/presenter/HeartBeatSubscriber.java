/*
 * Handles heartbeat responses for VideoChatReceiverPresenter, telling the view the video started
 * on the first successful reply and ignoring later ones.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartBeatEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeartBeatSubscriber extends ErrorHandleSubscriber<BaseResponse<HeartBeatEntity>> {
    private final VideoChatReceiverPresenter presenter;

    HeartBeatSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<HeartBeatEntity> responseInfo) {
        // The presenter's paused flag acts as a one-shot latch: once set, every later heartbeat,
        // even a successful one, is ignored; a missing view also skips the response without
        // setting it.
        if (!presenter.paused && presenter.mRootView != null) {
            if ("0".equals(responseInfo.getCode())) {
                presenter.paused = true;// only the first successful heartbeat starts the video
                ((VideoChatReceiverContract.View) (presenter.mRootView)).onVideoStart(responseInfo.getData());
            }
        }
    }
}
