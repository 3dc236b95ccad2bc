/*
 * Retry action offered after the video-chat consume request ends in an error. It shows loading and
 * resends the stored purchase, payload, order id and goods id through acknowledgePurchase5.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class VideoChatPayRetryTask implements PayTask {

    final VideoChatPaySubscriber subscriber;
    VideoChatPayRetryTask(VideoChatPaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        subscriber.presenter.mRootView.showLoading();
        subscriber.presenter.acknowledgePurchase5(subscriber.purchase, subscriber.payload, subscriber.orderId, subscriber.goodsId);
    }
}
