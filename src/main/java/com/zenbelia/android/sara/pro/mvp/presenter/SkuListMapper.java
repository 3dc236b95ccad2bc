package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Turns the text chat's coin product ids into a Single that queries their in-app store details.
 * The query starts only when the Single is subscribed.
 */
class SkuListMapper implements Function<List<String>, SingleSource<List<SkuDetails>>> {
    final GetCoinsNewProductsSubscriber subscriber;

    SkuListMapper(GetCoinsNewProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> skus) throws Exception {
        return Single.create(new SkuDetailsSubscriber(this, skus));
    }
}
