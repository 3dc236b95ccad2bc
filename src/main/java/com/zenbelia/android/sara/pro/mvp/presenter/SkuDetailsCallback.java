/*
 * Completes the SKU lookup Single started by InAppSkuSingle2 when Play Billing replies with
 * product details.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    private final InAppSkuSingle2 source;
    private final SingleEmitter emitter;

    SkuDetailsCallback(InAppSkuSingle2 source, SingleEmitter emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse(final BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
        // 0 is the billing OK response code; any failure yields an empty list
        if (billingResult.getResponseCode() == 0) {
            // The list is emitted as given; if billing passes null here, the Single fails instead,
            // since RxJava does not allow null values in onSuccess.
            emitter.onSuccess(skuDetailsList);
        } else
            emitter.onSuccess(new ArrayList<SkuDetails>());
    }
}
