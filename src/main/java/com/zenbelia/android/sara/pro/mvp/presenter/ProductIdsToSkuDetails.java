/*
 * Maps a list of product ids to a Single of their SKU details, backed by InAppSkuDetailsSingle.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductIdsToSkuDetails implements Function<List<String>, SingleSource<List<SkuDetails>>> {

    final VipConsumeSubscriber parent;

    ProductIdsToSkuDetails(VipConsumeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> skus) throws Exception {
        // Single.create defers the query: nothing is sent until the returned Single is subscribed,
        // and each subscription runs it again.
        return Single.create(new InAppSkuDetailsSingle(this, skus));
    }
}
