/*
 * Maps a list of SKU strings to a Single that queries their SkuDetails through SkuQuerySubscriber.
 * Single.create runs that body once for each subscriber, so nothing is queried until the returned
 * Single is subscribed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class SkuQueryMapper implements Function<List<String>, SingleSource<List<SkuDetails>>> {

   final VideoPlayerProductsSubscriber subscriber;


   SkuQueryMapper(VideoPlayerProductsSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public SingleSource<List<SkuDetails>> apply(List<String> skus) throws Exception {
      return Single.create(new SkuQuerySubscriber(this, skus));
   }
}
