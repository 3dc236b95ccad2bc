/*
 * Retry action for a home-screen payment, built around the HomePayOrderSubscriber whose presenter
 * and order values it reuses.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;

// 支付重试任务：显示加载并重新调用 acknowledgePurchase3
class PayRetryTask implements PayTask {
    final HomePayOrderSubscriber retryInfo;

    PayRetryTask(HomePayOrderSubscriber retryInfoIn) {
        this.retryInfo = retryInfoIn;
    }

    @Override
    public void execute() {
        ((HomeContract.View) retryInfo.presenter.mRootView).showLoading();
        // Can run more than once; each run shows loading again and reads payMethod, productId and
        // orderNo from the subscriber at that moment.
        retryInfo.presenter.acknowledgePurchase3(retryInfo.payMethod, retryInfo.productId, retryInfo.orderNo);
    }
}
