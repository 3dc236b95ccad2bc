/*
 * Maps each list of product id strings to a Single built by Single.create around a new
 * SkuDetailsSubscribe, which is given this function and those ids. Nothing in that Single runs
 * until it is subscribed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class GoodsQueryFunction implements Function<List<String>, SingleSource<List<SkuDetails>>> {

    final GetCoinsProductsSubscriber2 host;

    GoodsQueryFunction(GetCoinsProductsSubscriber2 host) {
        this.host = host;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> strings) throws Exception {
        return Single.create(new SkuDetailsSubscribe(this, strings));
    }
}
