/*
 * Completes the SingleEmitter of one SKU details query for SkuQuerySubscriber, so the waiting
 * Single emits a single list whether the store query succeeded or failed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsListener3 implements SkuDetailsResponseListener {

   final SkuQuerySubscriber subscriber;
   final SingleEmitter emitter;

   SkuDetailsListener3(SkuQuerySubscriber subscriber, SingleEmitter emitter) {
      this.subscriber = subscriber;
      this.emitter = emitter;
   }

   @Override
   public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsLst) {
      // A failed query emits an empty list instead of an error.
      if(billingResult.getResponseCode() == 0) {
         // Code 0 is the billing library's OK response; the list reaches the subscriber unchanged.
         this.emitter.onSuccess(skuDetailsLst);
      } else {
         // A failure is therefore indistinguishable downstream from a product list that came back
         // empty.
         this.emitter.onSuccess(new ArrayList<>());
      }

   }
}
