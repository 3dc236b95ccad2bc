/*
 * Body of the Single created by SkuQueryMapper. Each subscription sends one "inapp" SkuDetails
 * query for the stored SKU list to the billing client holder. SkuDetailsListener3 receives the
 * result together with the emitter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class SkuQuerySubscriber implements SingleOnSubscribe<List<SkuDetails>> {

   final SkuQueryMapper mapper;
   final List skus;


   SkuQuerySubscriber(SkuQueryMapper mapper, List skus) {
      this.mapper = mapper;
      this.skus = skus;
   }

   @Override
   public void subscribe(SingleEmitter<List<SkuDetails>> skuDetailsEmitter) throws Exception {
      PayManager.BillingClientHolder.getInstance().querySkuDetails(this.skus, "inapp", new SkuDetailsListener3(this, skuDetailsEmitter));
   }
}
