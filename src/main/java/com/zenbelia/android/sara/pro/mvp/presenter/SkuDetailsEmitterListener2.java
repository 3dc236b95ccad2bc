/*
 * Adapts Google Play's SKU details callback to an RxJava Single. Response code 0 emits the
 * returned list, and every other code emits a new empty list, so the Single never fails from this
 * listener.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsEmitterListener2 implements SkuDetailsResponseListener {
    final SkuDetailsSubscribe owner;
    final SingleEmitter emitter;

    SkuDetailsEmitterListener2(SkuDetailsSubscribe skuDetailsSubscribe, SingleEmitter emitter) {
        this.owner = skuDetailsSubscribe;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailsList) {
        if (responseCode.getResponseCode() == 0) {
            // The list is passed on unchanged, just as billing delivered it.
            emitter.onSuccess(skuDetailsList);
        } else {
            // A failed query looks the same to subscribers as a query that found no products.
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
