/*
 * Turns a billing SKU-details callback into the result of a Single. A response code of 0 passes
 * the returned list through; any other code emits an empty ArrayList instead of an error, so
 * subscribers never get a failure from this listener and see an empty list instead.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsListener2 implements SkuDetailsResponseListener {

    final InAppSkuQuery owner;
    final SingleEmitter emitter;

    SkuDetailsListener2(InAppSkuQuery v, SingleEmitter e) {
        owner = v;
        emitter = e;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int code = billingResult.getResponseCode();
        // 0 is the billing library's OK response code.
        if (code == 0) {
            emitter.onSuccess(skuDetailsList);
        } else {
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
