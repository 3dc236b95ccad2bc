/*
 * Converts a list of ProductGeneral into a Single that emits their ids. ProductIdMapper2 extracts
 * each id.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdsMapper2 implements Function<List<ProductGeneral>, SingleSource<List<String>>> {
    final GetCoinsProductsSubscriber2 owner;

    ProductIdsMapper2(GetCoinsProductsSubscriber2 owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<List<String>> apply(List<ProductGeneral> products) throws Exception {
        // fromIterable followed by toList keeps the input order. An empty input list gives an
        // empty id list, not an error.
        return Observable.fromIterable(products)
                .map(new ProductIdMapper2(this))
                .toList();
    }
}
