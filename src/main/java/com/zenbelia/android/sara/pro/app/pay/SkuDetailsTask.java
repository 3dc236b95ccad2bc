package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.Q;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Requests details for the given SKU ids of a single type and passes them to the listener.
 */
final class SkuDetailsTask implements Runnable {

    final PayManager           manager;
    final List                 skus;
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
        com.android.billingclient.api.f client = PayManager.getBillingClient(this.manager);
        Q.a_2 builder = Q.c();
        builder.a(this.skus);
        builder.a(this.skuType);
        client.a(builder.a(), this.listener);
    }
}
