/*
 * Tells the invitation view that an invite message was sent each time a value arrives; the emitted
 * code is not examined, so only a stream error, left to the superclass's RxErrorHandler, avoids
 * the success callback.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoInviteSendSubscriber extends ErrorHandleSubscriber<Integer> {
    final VideoInvitationPresenter presenter;

    VideoInviteSendSubscriber(VideoInvitationPresenter presenterIn, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenterIn;
    }

    @Override
    public void onNext(Integer code) {
        ((VideoInvitationContract.View) presenter.mRootView).OnVideoInviteMessageSendSuccess();
    }
}
