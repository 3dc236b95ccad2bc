/*
 * Turns a list of ProductGeneral into a Single holding their product IDs in the same order, using
 * ProductIdFunction3 for each element. An empty list gives a Single of an empty list. A failure in
 * any mapping fails the whole Single.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdListFunction implements Function<List<ProductGeneral>, SingleSource<List<String>>> {
    final UnlockAlbumsProductsSubscriber presenter;

    ProductIdListFunction(UnlockAlbumsProductsSubscriber subscriber) {
        this.presenter = subscriber;
    }

    @Override
    public SingleSource<List<String>> apply(List<ProductGeneral> list) throws Exception {
        return Observable.fromIterable(list).map(new ProductIdFunction3(this)).toList();
    }
}
