/*
 * Maps a ProductGeneral to its product id string, so that an RxJava map over a product list yields
 * the list of ids.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Function;

class ProductIdMapper implements Function<ProductGeneral, String> {

    final GetCoinsProductNamesFunction parent;

    ProductIdMapper(GetCoinsProductNamesFunction parent) {
        this.parent = parent;
    }

    @Override
    public String apply(ProductGeneral productGeneral) throws Exception {
        return productGeneral.getProduct_id();
    }
}
