/*
 * Runnable that acknowledges one purchase with the Play Billing client held by PayManager and
 * reports the outcome to the supplied listener. The developer payload is the user id stored under
 * user_id, converted to a string.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.blankj.utilcode.util.SPStaticUtils;

final class AcknowledgePurchaseTask implements Runnable {

    final PayManager                        manager;
    final String                            purchaseToken;
    final AcknowledgePurchaseResponseListener listener;

    AcknowledgePurchaseTask(PayManager manager,
                            String purchaseToken,
                            AcknowledgePurchaseResponseListener listener) {
        this.manager = manager;
        this.purchaseToken = purchaseToken;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.BillingClient client = PayManager.getBillingClient(this.manager);
        com.android.billingclient.api.AcknowledgePurchaseParams.Builder builder = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder();
        builder.setPurchaseToken(this.purchaseToken);
        // SPStaticUtils.getInt returns -1 when the key is absent, so the payload then becomes
        // "-1".
        builder.setDeveloperPayload(String.valueOf(SPStaticUtils.getInt("user_id")));
        // Asynchronous: the listener is called later with the billing result.
        client.acknowledgePurchase(builder.build(), this.listener);
    }
}
