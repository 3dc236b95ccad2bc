/*
 * Maps a list of product ids to a Single of their SKU details, backed by SkuDetailsSingle.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdsToSubSkuDetails implements Function<List<String>, SingleSource<List<SkuDetails>>> {

    final GetCoinsProductsSubscriber2 parent;

    ProductIdsToSubSkuDetails(GetCoinsProductsSubscriber2 parent) {
        this.parent = parent;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> skus) throws Exception {
        // Single.create defers the query until subscription, and each new subscriber sends it
        // again.
        return Single.create(new SkuDetailsSingle(this, skus));
    }
}
