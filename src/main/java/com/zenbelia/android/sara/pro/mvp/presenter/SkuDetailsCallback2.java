/*
 * Billing-library callback that ends one SKU details query by completing the SingleEmitter it was
 * given, so the Single created for the query emits exactly one list.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsCallback2 implements SkuDetailsResponseListener {

   final SkuDetailsSubscriber subscriber;
   final SingleEmitter emitter;


   SkuDetailsCallback2(SkuDetailsSubscriber subscriber, SingleEmitter emitter) {
      this.subscriber = subscriber;
      this.emitter = emitter;
   }

   @Override
   public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsLst) {
      // A failed query emits an empty list instead of an error.
      if(billingResult.getResponseCode() == 0) {
         // Response code 0 is the billing library's OK; the store's list goes downstream as given.
         this.emitter.onSuccess(skuDetailsLst);
      } else {
         // The subscriber then sees the same thing as an OK reply with no products, so a failed
         // query and an empty catalog look alike downstream.
         this.emitter.onSuccess(new ArrayList<>());
      }

   }
}
