/*
 * Bridges a Play Billing sku-details callback into an RxJava Single. Both branches call onSuccess,
 * so the Single does not emit an error from here.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsCallbackListener implements SkuDetailsResponseListener {

    final SkuDetailsSingle presenter;
    final SingleEmitter emitter;

    SkuDetailsCallbackListener(SkuDetailsSingle p, SingleEmitter e) {
        this.presenter = p;
        this.emitter = e;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Response code 0 is OK and forwards the list as given. Any other code yields an empty
        // list, so downstream sees a billing failure as an empty result.
        if (billingResult.getResponseCode() == 0) {
            emitter.onSuccess(list);
        } else {
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
