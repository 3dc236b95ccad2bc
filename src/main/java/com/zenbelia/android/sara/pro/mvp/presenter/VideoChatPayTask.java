/*
 * Retry action offered when the video-chat consume request returns a code other than "0". It shows
 * loading and resends the stored purchase data through acknowledgePurchase5.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class VideoChatPayTask implements PayTask {

    final VideoChatPaySubscriber subscriber;
    VideoChatPayTask(VideoChatPaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        subscriber.presenter.mRootView.showLoading();
        subscriber.presenter.acknowledgePurchase5(subscriber.purchase, subscriber.payload, subscriber.orderId, subscriber.goodsId);
    }
}
