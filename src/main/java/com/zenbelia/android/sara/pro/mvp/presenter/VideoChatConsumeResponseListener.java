/*
 * Consume-result counterpart of the video-chat acknowledge listener. Response code 0 passes the
 * purchase details to acknowledgePurchase5. Other codes show the error for the SKU and order id,
 * stop loading and offer a retry task.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class VideoChatConsumeResponseListener implements ConsumeResponseListener {
    final VideoChatReceiverPresenter presenter;
    final Purchase purchase;
    final String purchaseToken;

    VideoChatConsumeResponseListener(VideoChatReceiverPresenter presenter, Purchase purchase, String purchaseToken) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            presenter.acknowledgePurchase5(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            presenter.mRootView.payError(purchase.getSku(), purchase.getOrderId());
            presenter.mRootView.hideLoading();
            // The retry object wraps this listener, so it has access to the presenter, the
            // purchase and the stored token.
            presenter.mRootView.payFailure(new PayUpdateTask(this));
        }
    }
}
