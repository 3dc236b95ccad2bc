/*
 * Body of a Single of SkuDetails. On subscribe it asks the billing client holder to query the
 * given SKUs as "inapp" products. It passes the emitter to SkuDetailsCallback2, which delivers the
 * result.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class SkuDetailsSubscriber implements SingleOnSubscribe<List<SkuDetails>> {

   final SkuListMapper mapper;
   final List skus;

   SkuDetailsSubscriber(SkuListMapper mapper, List lst) {
      this.mapper = mapper;
      this.skus = lst;
   }

   @Override
   public void subscribe(final SingleEmitter<List<SkuDetails>> emitter) throws Exception {
      PayManager.BillingClientHolder.getInstance().querySkuDetails(this.skus, "inapp", new SkuDetailsCallback2(this, emitter));
   }
}
