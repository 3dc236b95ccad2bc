/*
 * Reports the result of cancelling a local video invitation: the emitted Integer code picks the
 * success or the failure callback on the invitation view, and stream errors go to the superclass's
 * RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoInviteCancelSubscriber extends ErrorHandleSubscriber<Integer> {
    final VideoInvitationPresenter presenter;

    VideoInviteCancelSubscriber(VideoInvitationPresenter presenterIn, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenterIn;
    }

    @Override
    public void onNext(Integer code) {
        // Only 0 counts as success; any other value, for example 1 or -1, calls
        // onCancelLocalInvitationFail.
        if (code == 0) {
            ((VideoInvitationContract.View) presenter.mRootView).onCancelLocalInvitationSuccess();
        } else {
            ((VideoInvitationContract.View) presenter.mRootView).onCancelLocalInvitationFail();
        }
    }
}
