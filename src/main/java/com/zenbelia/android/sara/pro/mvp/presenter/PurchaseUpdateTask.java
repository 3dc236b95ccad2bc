/*
 * Retry action that PurchaseAcknowledgeListener hands to payFailure; it keeps the listener and
 * takes the presenter, purchase and sku from it when run.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;

// 确认购买失败时交给 payFailure 的重试任务，重新执行 onPayUpdate
class PurchaseUpdateTask implements PayTask {
    final PurchaseAcknowledgeListener listener;

    PurchaseUpdateTask(PurchaseAcknowledgeListener listin) {
        this.listener = listin;
    }

    /**
     * Loading is shown again because the listener hid it before offering this retry.
     */
    @Override
    public void execute() {
        ((HomeContract.View) listener.presenter.mRootView).showLoading();
        listener.presenter.onPayUpdate(listener.purchase, listener.sku);
    }
}
