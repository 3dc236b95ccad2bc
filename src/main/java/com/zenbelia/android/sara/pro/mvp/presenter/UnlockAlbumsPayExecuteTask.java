/*
 * Retry action built from an UnlockAlbumsPaySubscriber. Executing it shows the loading view and
 * reruns handlePurchase with the purchase, payload, order id and goods id that the subscriber
 * captured.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class UnlockAlbumsPayExecuteTask implements PayTask {
    final UnlockAlbumsPaySubscriber task;

    UnlockAlbumsPayExecuteTask(UnlockAlbumsPaySubscriber task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.presenter.mRootView.showLoading();
        task.presenter.handlePurchase(task.purchase,task.payload,task.orderId
                ,task.goodsId);
    }
}
