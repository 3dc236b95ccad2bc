/*
 * Passes an in-app sku-details callback on to an RxJava Single emitter. Both outcomes end in
 * onSuccess, so no error is signalled from this listener.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsEmitterListener implements SkuDetailsResponseListener {

    final InAppSkuDetailsSingle presenter;
    final SingleEmitter emitter;

    SkuDetailsEmitterListener(InAppSkuDetailsSingle p, SingleEmitter e) {
        this.presenter = p;
        this.emitter = e;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Code 0 (OK) hands over the returned list unchanged. Any other code substitutes a new
        // empty list, which means a failed query and an empty catalog look the same downstream.
        if (billingResult.getResponseCode() == 0) {
            emitter.onSuccess(list);
        } else {
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
