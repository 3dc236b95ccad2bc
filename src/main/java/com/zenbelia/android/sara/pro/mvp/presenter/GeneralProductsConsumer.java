/*
 * Takes the general product list loaded for the unlock-albums screen, stores it in the shared
 * billing holder, and hands the same list to the view. The store happens even when the view is
 * detached, so the billing holder is updated regardless. The view is reached through two presenter
 * references.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Consumer;

import java.util.List;

class GeneralProductsConsumer implements Consumer<List<ProductGeneral>> {
    final UnlockAlbumsProductsSubscriber presenter;

    GeneralProductsConsumer(UnlockAlbumsProductsSubscriber subscriber) {
        this.presenter = subscriber;
    }

    @Override
    public void accept(List<ProductGeneral> productGeneralList) throws Exception {
        PayManager.BillingClientHolder.getInstance().setProducts(productGeneralList);
        if (this.presenter.presenter.mRootView != null) {
            ((UnlockAlbumsContract.View) this.presenter.presenter.mRootView).generalProducts(productGeneralList);
        }

    }
}
