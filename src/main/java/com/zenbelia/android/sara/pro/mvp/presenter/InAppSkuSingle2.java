/*
 * Wraps a Play Billing SKU detail lookup for in-app products in an RxJava Single, one per
 * product-id list handed over by SkuQueryFunction2.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class InAppSkuSingle2 implements SingleOnSubscribe<List<SkuDetails>> {
    private final SkuQueryFunction2 owner;
    private final List productIds;

    InAppSkuSingle2(SkuQueryFunction2 owner, List productIds) {
        this.owner = owner;
        this.productIds = productIds;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        // The query is issued at subscription time and SkuDetailsCallback later completes the
        // emitter, so nothing runs until the Single is subscribed.
        PayManager.BillingClientHolder.getInstance().querySkuDetails(productIds, "inapp", new SkuDetailsCallback(this, emitter));
    }
}
