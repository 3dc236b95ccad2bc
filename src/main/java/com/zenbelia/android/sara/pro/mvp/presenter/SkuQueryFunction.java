/*
 * RxJava function that turns a list of product id strings into a Single of their SKU details, by
 * wrapping InAppSkuSingle with Single.create.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class SkuQueryFunction implements Function<List<String>, SingleSource<List<SkuDetails>>> {
    final GetCoinsProductsSubscriber2 presenter;

    SkuQueryFunction(GetCoinsProductsSubscriber2 getCoinsProductsSubscriber2) {
        presenter = getCoinsProductsSubscriber2;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> ids) throws Exception {
        // No query runs here; the lookup starts only when the returned Single is subscribed, and
        // again on each subscription.
        return Single.create(new InAppSkuSingle(this, ids));
    }
}
