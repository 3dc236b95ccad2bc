/*
 * Runnable that consumes one purchase token through PayManager's billing client so the item can be
 * bought again. It uses the same user-id payload as the acknowledgement task.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.blankj.utilcode.util.SPStaticUtils;

final class ConsumeTask implements Runnable {

    final PayManager           manager;
    final String               purchaseToken;
    final ConsumeResponseListener listener;

    ConsumeTask(PayManager manager,
                String purchaseToken,
                ConsumeResponseListener listener) {
        this.manager = manager;
        this.purchaseToken = purchaseToken;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.BillingClient client = PayManager.getBillingClient(this.manager);
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        builder.setPurchaseToken(this.purchaseToken);
        // A missing user_id yields the payload "-1".
        builder.setDeveloperPayload(String.valueOf(SPStaticUtils.getInt("user_id")));
        // consumeAsync returns immediately. The listener later receives the billing result and the
        // token.
        client.consumeAsync(builder.build(), this.listener);
    }
}
