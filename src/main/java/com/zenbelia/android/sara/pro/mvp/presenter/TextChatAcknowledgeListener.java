/*
 * Handles the result of acknowledging a Google Play purchase in text chat. On success the purchase
 * goes to the presenter for server processing. On failure the view is told about the error,
 * loading is hidden and a retry task is offered.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;

class TextChatAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final TextChatPresenter presenter;
    final Purchase purchase;
    final String purchaseToken;

    TextChatAcknowledgeListener(TextChatPresenter textChatPresenter, Purchase purchase, String purchaseToken) {
        this.presenter = textChatPresenter;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only response code 0 counts as success. The failure branch calls the view three times in
        // order: error report with SKU and order id, hide loading, then payFailure with a
        // VipPayTask wrapping this listener.
        if (billingResult.getResponseCode() == 0) {
            // Arguments are the purchase, its raw JSON, its token and its SKU, all taken from the
            // stored purchase rather than from purchaseToken.
            this.presenter.handlePurchaseResult(this.purchase, this.purchase.getOriginalJson(), this.purchase.getPurchaseToken(), this.purchase.getSku());
        } else {
            ((TextChatContract.View) this.presenter.mRootView).payError(this.purchase.getSku(), this.purchase.getOrderId());
            ((TextChatContract.View) this.presenter.mRootView).hideLoading();
            ((TextChatContract.View) this.presenter.mRootView).payFailure(new VipPayTask(this));
        }
    }
}
