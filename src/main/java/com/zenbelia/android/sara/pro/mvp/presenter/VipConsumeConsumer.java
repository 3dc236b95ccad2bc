/*
 * Accepts a resolved product list for a VIP consume response. It first stores the products on the
 * billing client holder singleton, then passes the response data, cast to VipConsumeEntity, to the
 * VIP view. The products are stored even when no view is attached. Because the response is held
 * raw, data of any other type fails that cast at runtime.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.VipConsumeEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

class VipConsumeConsumer implements Consumer<List<ProductGeneral>> {
    final VipConsumeSubscriber presenter;
    final BaseResponse response;

    VipConsumeConsumer(VipConsumeSubscriber subscriber, BaseResponse response) {
        presenter = subscriber;
        this.response = response;
    }

    @Override
    public void accept(List<ProductGeneral> productGenerals) throws Exception {
        PayManager.BillingClientHolder.getInstance().setProducts(productGenerals);

        if(presenter.presenter.mRootView != null) {
            ((VIPContract.View) presenter.presenter.mRootView).vipConsume((VipConsumeEntity) response.getData());
        }

    }
}
