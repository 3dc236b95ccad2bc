package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Stores the video player's coin products in the billing holder, then hands them to the view
 * while it is attached.
 */
class GeneralProductsConsumer2 implements Consumer<List<ProductGeneral>> {
    final VideoPlayerProductsSubscriber subscriber;

    GeneralProductsConsumer2(VideoPlayerProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(List<ProductGeneral> products) throws Exception {
        PayManager.BillingClientHolder.getInstance().setProducts(products);
        if (subscriber.presenter.mRootView != null) {
            ((VideoPlayerContract.View) subscriber.presenter.mRootView).generalProducts(products);
        }
    }
}
