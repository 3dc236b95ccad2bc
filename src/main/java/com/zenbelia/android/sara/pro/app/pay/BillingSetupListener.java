/*
 * Connection callback for the billing client: on a successful setup it marks the manager ready and
 * runs the pending action.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener implements BillingClientStateListener {

    final PayManager manager;
    final Runnable onReady;

    BillingSetupListener(PayManager manager, Runnable onReady) {
        this.manager = manager;
        this.onReady = onReady;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // response code 0: setup succeeded
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            PayManager.setBillingReady(this.manager, true);
            // onReady runs only on success. A null or failed result leaves it unrun and the ready
            // flag unchanged.
            this.onReady.run();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {}
}
