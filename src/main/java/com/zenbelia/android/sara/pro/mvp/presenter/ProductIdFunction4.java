/*
 * Maps each ProductGeneral to its product id string, so a stream of products becomes a stream of
 * store ids.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Function;

class ProductIdFunction4 implements Function<ProductGeneral, String> {

   final ProductIdListMapper mapper;


   ProductIdFunction4(ProductIdListMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public String apply(ProductGeneral pid) throws Exception {
      return pid.getProduct_id();
   }
}
