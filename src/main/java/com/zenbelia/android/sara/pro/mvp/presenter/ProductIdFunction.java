/*
 * Maps each ProductGeneral to its product id string, for use as an RxJava mapping step.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Function;

class ProductIdFunction implements Function<ProductGeneral, String> {

    final ProductIdsMapper p;

    ProductIdFunction(ProductIdsMapper p) {
        this.p = p;
    }

    @Override
    public String apply(ProductGeneral g) throws Exception {
        return g.getProduct_id();
    }
}
