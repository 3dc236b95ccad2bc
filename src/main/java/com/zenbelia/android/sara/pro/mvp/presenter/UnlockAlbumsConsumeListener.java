/*
 * Follows the same flow as the acknowledge path, but for the consume result of an album-unlock
 * purchase. Code 0 hands the purchase to handlePurchase with its JSON, token and SKU. Any other
 * code shows the error, hides loading and offers a retry.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class UnlockAlbumsConsumeListener implements ConsumeResponseListener {
    final UnlockAlbumsPresenter presenter;
    final Purchase purchase;
    final String purchaseToken;

    UnlockAlbumsConsumeListener(UnlockAlbumsPresenter presenter, Purchase purchase, String purchaseToken) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if(billingResult.getResponseCode()==0){
            presenter.handlePurchase(purchase,purchase.getOriginalJson()
                    ,purchase.getPurchaseToken(),purchase.getSku());
        } else {
            presenter.mRootView.payError(purchase.getSku(),purchase.getOrderId());
            presenter.mRootView.hideLoading();
            // The retry object is built around this listener, which gives it the presenter, the
            // purchase and the stored token.
            presenter.mRootView.payFailure(new PayUpdateTask2(this));
        }
    }
}
