/*
 * Turns a product list into a Single of strings by applying ProductIdFunction2 to each product in
 * list order; an empty list yields an empty string list.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdsFunction implements Function<List<ProductGeneral>, SingleSource<List<String>>> {
    final GetCoinsProductsSubscriber2 holder;

    ProductIdsFunction(GetCoinsProductsSubscriber2 holder) {
        this.holder = holder;
    }

    @Override
    public SingleSource<List<String>> apply(List<ProductGeneral> list) throws Exception {
        return Observable.fromIterable(list).map(new ProductIdFunction2(this)).toList();
    }
}
