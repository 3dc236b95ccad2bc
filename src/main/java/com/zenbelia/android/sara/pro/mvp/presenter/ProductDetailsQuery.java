/*
 * Adapts a list of product ids into a SingleSource of SkuDetails, in a form that fits an Rx
 * Function step. InAppSkuQuery does the actual work and receives this object together with the
 * ids.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class ProductDetailsQuery implements Function<List<String>, SingleSource<List<SkuDetails>>> {
    final VideoChatReceiverProductsSubscriber owner;

    ProductDetailsQuery(VideoChatReceiverProductsSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> ids) throws Exception {
        // Single.create defers the query until the returned Single is subscribed. Each
        // subscription runs InAppSkuQuery again.
        return Single.create(new InAppSkuQuery(this, ids));
    }
}
