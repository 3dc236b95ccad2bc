/*
 * Consumer that appends a batch of products to the presenter's shared product list, then reports
 * the first discount of one product type to the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Consumer;

import java.util.List;

class GetCoinsProductsSubscriber implements Consumer<List<ProductGeneral>> {
    final GetCoinsProductsSubscriber2 outer;
    final GetCoinsNewProductsEntity.TypesBean bean;

    GetCoinsProductsSubscriber(GetCoinsProductsSubscriber2 getCoinsProductsSubscriber2, GetCoinsNewProductsEntity.TypesBean typesBean) {
        outer = getCoinsProductsSubscriber2;
        bean = typesBean;
    }

    @Override
    public void accept(List<ProductGeneral> list) throws Exception {
        outer.presenter.products.addAll(list);
        // The products are kept even when the view is null; only the discount callback is skipped
        // in that case.
        if (outer.presenter.mRootView != null) {
            ((GetCoinsContract.View) outer.presenter.mRootView).fistDiscount(bean.getFirst_discount());
        }
    }
}
