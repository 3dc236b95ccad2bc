package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands the store details of the VIP products to the view. Details that arrive after the view is
 * gone are dropped.
 */
class SkuDetailConsumer implements Consumer<List<SkuDetails>> {
    final VipConsumeSubscriber subscriber;

    SkuDetailConsumer(VipConsumeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(List<SkuDetails> skuDetails) throws Exception {
        if (subscriber.presenter.mRootView != null) {
            ((VIPContract.View) subscriber.presenter.mRootView).vipSkuDetail(skuDetails);
        }
    }
}
