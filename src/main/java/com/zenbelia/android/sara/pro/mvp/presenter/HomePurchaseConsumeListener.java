/*
 * Reacts to the billing library's consume result for one purchase. On success it passes the
 * purchase's original JSON, token and SKU to the presenter's acknowledgePurchase3. Otherwise it
 * hides loading and reports a payment failure to the home view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;

class HomePurchaseConsumeListener implements ConsumeResponseListener {
    final HomePresenter presenter;
    final Purchase purchase;
    final String productId;

    HomePurchaseConsumeListener(HomePresenter presenter, Purchase purchase, String productId) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Code 0 is BillingClient.BillingResponseCode.OK. Any other code takes the failure path,
        // including a user cancel, and that path hands the view a PayUpdateTask3 built around this
        // listener.
        if (billingResult.getResponseCode() == 0) {
            // 消费成功
            presenter.acknowledgePurchase3(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            ((HomeContract.View) presenter.mRootView).hideLoading();
            ((HomeContract.View) presenter.mRootView).payFailure(new PayUpdateTask3(this));
        }
    }
}
