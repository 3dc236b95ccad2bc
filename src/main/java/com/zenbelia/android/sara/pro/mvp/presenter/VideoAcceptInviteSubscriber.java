/*
 * Routes the integer result of accepting a remote video invite to the presenter's view: 0 means
 * success, and any other value means failure.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoAcceptInviteSubscriber extends ErrorHandleSubscriber<Integer> {
    /**
     * The view is read from presenter.mRootView on each emission and is not captured at
     * construction.
     */
    final VideoResponsePresenter presenter;

    VideoAcceptInviteSubscriber(VideoResponsePresenter videoResponsePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        presenter = videoResponsePresenter;
    }

    @Override
    public void onNext(Integer integer) {
        // For example, 0 calls onAcceptRemoteInviteSuccess, while 1 or -1 calls
        // onAcceptRemoteInviteFail; only the value 0 counts as success.
        if (integer == 0) {
            ((VideoResponseContract.View) presenter.mRootView).onAcceptRemoteInviteSuccess();
        } else {
            ((VideoResponseContract.View) presenter.mRootView).onAcceptRemoteInviteFail();
        }
    }
}
