/*
 * Runnable that queries the billing client for details of a list of SKU ids of one product type
 * and passes the answer to the listener.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

final class SkuDetailsTask implements Runnable {

    final PayManager           manager;
    /**
     * Raw List of SKU id strings, passed unchanged to setSkusList.
     */
    final List                 skus;
    /**
     * Product type string for the query, such as BillingClient.SkuType.INAPP or SUBS.
     */
    final String               skuType;
    final SkuDetailsResponseListener listener;

    SkuDetailsTask(PayManager manager,
                   List skus,
                   String skuType,
                   SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.skus = skus;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.BillingClient client = PayManager.getBillingClient(this.manager);
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(this.skus);
        builder.setType(this.skuType);
        // Asynchronous: the listener receives the billing result and the matching SkuDetails list,
        // which may be empty.
        client.querySkuDetailsAsync(builder.build(), this.listener);
    }
}
