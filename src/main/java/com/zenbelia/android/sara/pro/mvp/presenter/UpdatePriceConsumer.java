/*
 * Passes the queried SkuDetails list to the view's updatePrice, reaching the presenter through its
 * GetCoinsNewProductsSubscriber. If mRootView is null, the list is dropped and no update happens.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;

import io.reactivex.functions.Consumer;

import java.util.List;

class UpdatePriceConsumer implements Consumer<List<SkuDetails>> {

   private final GetCoinsNewProductsSubscriber subscriber;


   UpdatePriceConsumer(GetCoinsNewProductsSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public void accept(List<SkuDetails> skuDetailsList) throws Exception {
      if(this.subscriber.presenter.mRootView != null) {
         ((TextChatContract.View)this.subscriber.presenter.mRootView).updatePrice(skuDetailsList);
      }

   }
}
