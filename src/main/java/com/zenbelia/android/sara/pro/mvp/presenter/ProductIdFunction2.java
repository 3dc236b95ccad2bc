/*
 * Rx Function that maps a ProductGeneral to the string returned by getProduct_id. It keeps a
 * reference to the ProductIdsFunction that created it.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Function;

class ProductIdFunction2 implements Function<ProductGeneral, String> {

    final ProductIdsFunction host;

    ProductIdFunction2(ProductIdsFunction host) {
        this.host = host;
    }

    @Override
    public String apply(ProductGeneral productGeneral) throws Exception {
        return productGeneral.getProduct_id();
    }
}
