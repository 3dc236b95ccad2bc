/*
 * Maps each product-id list to a deferred Single of in-app SKU details.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class SkuQueryFunction2 implements Function<List<String>, SingleSource<List<SkuDetails>>> {
    private final UnlockAlbumsProductsSubscriber presenter;

    SkuQueryFunction2(UnlockAlbumsProductsSubscriber presenter) {
        this.presenter = presenter;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> strings) throws Exception {
        // A new Single is made per list, and the billing query starts only once that Single is
        // subscribed, not when apply returns.
        return Single.create(new InAppSkuSingle2(this, strings));
    }
}
