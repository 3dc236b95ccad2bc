package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;

/**
 * Pay step for the home screen: it shows the loading state first, then hands the purchase and productId
 * to onPayUpdate.
 */
class PayUpdateTask3 implements PayTask {
    private final HomePurchaseConsumeListener params;

    PayUpdateTask3(HomePurchaseConsumeListener params) {
        this.params = params;
    }

    @Override
    public void execute() {
        ((HomeContract.View) params.presenter.mRootView).showLoading();
        params.presenter.onPayUpdate(params.purchase, params.productId);
    }
}
