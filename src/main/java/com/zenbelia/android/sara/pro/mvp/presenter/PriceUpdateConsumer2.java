/*
 * Passes SKU details from a billing query to the unlock albums view's upatePrice, reaching the
 * presenter through its UnlockAlbumsProductsSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;

import io.reactivex.functions.Consumer;

import java.util.List;

class PriceUpdateConsumer2 implements Consumer<List<SkuDetails>> {
    private final UnlockAlbumsProductsSubscriber source;

    PriceUpdateConsumer2(UnlockAlbumsProductsSubscriber source) {
        this.source = source;
    }

    @Override
    public void accept(List<SkuDetails> skuDetails) throws Exception {
        // With the view detached, the prices are simply dropped.
        if (source.presenter.mRootView != null) {
            ((UnlockAlbumsContract.View) (source.presenter.mRootView)).upatePrice(skuDetails);
        }
    }
}
