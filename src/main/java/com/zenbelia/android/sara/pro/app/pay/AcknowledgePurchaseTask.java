package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * Sends an acknowledge request for one purchase token through PayManager's billing client. The
 * result goes to the listener.
 */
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
        com.android.billingclient.api.f client = PayManager.getBillingClient(this.manager);
        com.android.billingclient.api.b_2.a_2 builder = com.android.billingclient.api.b_2.c();
        builder.b(this.purchaseToken);
        // The stored user_id is sent as text. A missing key sends SPStaticUtils' default int.
        builder.a(String.valueOf(SPStaticUtils.getInt("user_id")));
        client.a(builder.a(), this.listener);
    }
}
