/*
 * Runs as a PayTask that forwards the purchase and purchase token stored on its
 * UnlockAlbumsConsumeListener to that listener's presenter through onPayUpdate.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class PayUpdateTask2 implements PayTask {
  final UnlockAlbumsConsumeListener listener;

    PayUpdateTask2(UnlockAlbumsConsumeListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute() {
        this.listener.presenter.onPayUpdate(this.listener.purchase, this.listener.purchaseToken);
    }
}
