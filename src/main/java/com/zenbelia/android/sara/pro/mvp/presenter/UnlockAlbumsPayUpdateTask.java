/*
 * Retry action created when acknowledging an album purchase fails. execute calls onPayUpdate with
 * the stored purchase and token.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class UnlockAlbumsPayUpdateTask implements PayTask {
    final UnlockAlbumsAcknowledgeListener task;

    UnlockAlbumsPayUpdateTask(UnlockAlbumsAcknowledgeListener task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.presenter.onPayUpdate(task.purchase, task.purchaseToken);
    }
}
