/*
 * Side-effect step for the coin product chain: records the filtered products in the billing holder
 * and shows them in the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Consumer;

import java.util.List;

class ProductsLoadConsumer implements Consumer<List<ProductGeneral>> {

    final GetCoinsNewProductsSubscriber subscriber;

    ProductsLoadConsumer(GetCoinsNewProductsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(List<ProductGeneral> productGenerals) throws Exception {
        // The list is stored in the billing holder before the view is told; as a doOnSuccess
        // action it continues downstream unchanged.
        PayManager.BillingClientHolder.getInstance().setProducts(productGenerals);

        if (null != subscriber.presenter.mRootView) {
            subscriber.presenter.mRootView.generalProducts(productGenerals);
        }
    }
}
