/*
 * Turns a list of ProductGeneral entries into a Single list of Strings by mapping each entry
 * through ProductIdFunction4 and collecting the results in their original order. An empty input
 * list yields a Single of an empty list.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdListMapper implements Function<List<ProductGeneral>, SingleSource<List<String>>> {

   final VideoPlayerProductsSubscriber subscriber;


   ProductIdListMapper(VideoPlayerProductsSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public SingleSource<List<String>> apply(List<ProductGeneral> list) throws Exception {
      return Observable.fromIterable(list).map(new ProductIdFunction4(this)).toList();
   }
}
