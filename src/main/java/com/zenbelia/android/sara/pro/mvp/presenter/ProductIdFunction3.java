/*
 * Maps one ProductGeneral to its product ID string; ProductIdListFunction applies it to every
 * element of a product list.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Function;

class ProductIdFunction3 implements Function<ProductGeneral, String> {
    final ProductIdListFunction owner;

    ProductIdFunction3(ProductIdListFunction listFunction) {
        this.owner = listFunction;
    }

    @Override
    public String apply(ProductGeneral general) throws Exception {
        return general.getProduct_id();
    }
}
