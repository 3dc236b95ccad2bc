/*
 * Retry action offered to the view after the album-unlock consume request ends in an error. It
 * reports payError with the goods id and the purchase's order id, shows loading, then resends the
 * stored purchase, payload, order id and goods id through handlePurchase.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class UnlockAlbumsPayTask implements PayTask {

    final UnlockAlbumsPaySubscriber subscriber;
    UnlockAlbumsPayTask(UnlockAlbumsPaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        subscriber.presenter.mRootView.payError(subscriber.goodsId, subscriber.purchase.getOrderId());
        subscriber.presenter.mRootView.showLoading();
        subscriber.presenter.handlePurchase(subscriber.purchase, subscriber.payload, subscriber.orderId, subscriber.goodsId);
    }
}
