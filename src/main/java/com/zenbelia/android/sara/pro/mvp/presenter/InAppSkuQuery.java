/*
 * Bridges a billing SKU lookup into an RxJava Single: on subscription it asks the PayManager
 * billing client for in-app SKU details and hands the emitter to SkuDetailsListener2, which is
 * left to emit the result.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class InAppSkuQuery implements SingleOnSubscribe<List<SkuDetails>> {
    final ProductDetailsQuery presenter;
    /**
     * Raw list of SKU ids passed as is to querySkuDetails; the query runs again on each
     * subscription.
     */
    final List skus;

    InAppSkuQuery(ProductDetailsQuery productDetailsQuery, List list) {
        presenter = productDetailsQuery;
        skus = list;
    }

    @Override
    public void subscribe(final SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        PayManager.BillingClientHolder.getInstance().querySkuDetails(skus, "inapp", new SkuDetailsListener2(this, emitter));
    }
}
