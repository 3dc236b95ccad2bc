/*
 * Hands the SKU details returned by a Play Billing query to upatePrice on the view of the
 * presenter that is reached through the held subscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Consumer;

import java.util.List;

class ChannelPriceConsumer implements Consumer<List<SkuDetails>> {

    final VideoChatReceiverProductsSubscriber holder;

    ChannelPriceConsumer(VideoChatReceiverProductsSubscriber holder) {
        this.holder = holder;
    }

    @Override
    public void accept(List<SkuDetails> skuDetailsList) throws Exception {
        // If the view is null by the time the list arrives, the list is dropped.
        if (holder.presenter.mRootView == null) {
            return;
        }
        holder.presenter.mRootView.upatePrice(skuDetailsList);
    }

}
