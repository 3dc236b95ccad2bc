/*
 * RxJava mapping function that reduces a ProductGeneral to its product id string.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Function;

class ProductIdMapper2 implements Function<ProductGeneral, String> {
    /**
     * Back-reference to the creating ProductIdsMapper2; apply never reads it.
     */
    final ProductIdsMapper2 presenter;

    ProductIdMapper2(ProductIdsMapper2 productIdsMapper2) {
        presenter = productIdsMapper2;
    }

    @Override
    public String apply(ProductGeneral productGeneral) throws Exception {
        return productGeneral.getProduct_id();
    }
}
