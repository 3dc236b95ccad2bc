/*
 * Forwards each Integer from a channel-message send stream unchanged to onSendChannelMessage on
 * VideoChatReceiverPresenter's view. Errors are left to the RxErrorHandler given at construction.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChannelMessageSubscriber extends ErrorHandleSubscriber<Integer> {

    final VideoChatReceiverPresenter presenter;

    ChannelMessageSubscriber(VideoChatReceiverPresenter videoChatReceiverPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = videoChatReceiverPresenter;
    }

    @Override
    public void onNext(Integer integer) {
        presenter.mRootView.onSendChannelMessage(integer);
    }

}
