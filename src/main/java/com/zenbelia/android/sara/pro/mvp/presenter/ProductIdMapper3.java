/*
 * Maps one ProductGeneral to its product id string, for use as the mapper in an RxJava map step.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Function;

class ProductIdMapper3 implements Function<ProductGeneral, String> {
    final ProductListToNamesFunction owner;

    ProductIdMapper3(ProductListToNamesFunction owner) {
        this.owner = owner;
    }

    @Override
    public String apply(ProductGeneral productGeneral) throws Exception {
        // The id is returned as stored. In RxJava 2 a null result from a map function fails the
        // stream with a NullPointerException.
        return productGeneral.getProduct_id();
    }
}
