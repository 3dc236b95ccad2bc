/*
 * Turns a list of products into a Single holding their id strings, mapping each item with
 * ProductIdFunction and collecting the results.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdsMapper implements Function<List<ProductGeneral>, SingleSource<List<String>>> {

    final GetCoinsNewProductsSubscriber subscriber;

    ProductIdsMapper(GetCoinsNewProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public SingleSource<List<String>> apply(List<ProductGeneral> productGenerals) throws Exception {
        // The ids keep the input order, and an empty input list yields an empty id list rather
        // than an error.
        return Observable.fromIterable(productGenerals)
                .map(new ProductIdFunction(this)).toList();
    }
}
