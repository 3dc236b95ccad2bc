/*
 * Accepts a resolved week card product list. It appends the products to the list kept by the
 * presenter that the subscriber holds, then passes typesBean's week card to the view when a view
 * is attached.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Consumer;

import java.util.List;

class WeekCardConsumer implements Consumer<List<ProductGeneral>> {
    final GetCoinsProductsSubscriber2 presenter;
    final GetCoinsNewProductsEntity.TypesBean typesBean;

    WeekCardConsumer(GetCoinsProductsSubscriber2 subscriber, GetCoinsNewProductsEntity.TypesBean typesBean) {
        presenter = subscriber;
        this.typesBean = typesBean;
    }

    @Override
    public void accept(List<ProductGeneral> productGenerals) throws Exception {
        // Products are appended. This consumer never clears products first.
        presenter.presenter.products.addAll(productGenerals);
        // The append happens even when no view is attached; accepting the same two-item list twice
        // leaves four entries.
        if(presenter.presenter.mRootView != null) {
            ((GetCoinsContract.View) presenter.presenter.mRootView).weekCard(typesBean.getWeek_card());
        }
    }
}
