/*
 * Passes the SKU details from a billing query to updateFistPrice on the view of the presenter that
 * is reached through the held GetCoinsProductsSubscriber2.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Consumer;

import java.util.List;

class FirstPriceConsumer implements Consumer<List<SkuDetails>> {

    final GetCoinsProductsSubscriber2 holder;

    FirstPriceConsumer(GetCoinsProductsSubscriber2 holder) {
        this.holder = holder;
    }

    @Override
    public void accept(List<SkuDetails> skuDetailsList) throws Exception {
        // A null view means the list is dropped and nothing is updated.
        if (holder.presenter.mRootView == null) {
            return;
        }
        holder.presenter.mRootView.updateFistPrice(skuDetailsList);
    }

}
