/*
 * RxJava function that turns a product list into a Single holding one mapped value per product.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductListToNamesFunction implements Function<List<ProductGeneral>, SingleSource<List<String>>> {
    final VideoChatReceiverProductsSubscriber outer;

    ProductListToNamesFunction(VideoChatReceiverProductsSubscriber videoChatReceiverProductsSubscriber) {
        outer = videoChatReceiverProductsSubscriber;
    }

    @Override
    public SingleSource<List<String>> apply(List<ProductGeneral> list) throws Exception {
        // toList waits for the whole iteration and keeps the input order. An empty input list
        // yields a Single of an empty list rather than an error.
        return Observable.fromIterable(list).map(new ProductIdMapper3(this)).toList();
    }
}
