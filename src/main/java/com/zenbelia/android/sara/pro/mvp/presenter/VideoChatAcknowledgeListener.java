/*
 * Receives the Play Billing acknowledge result for a purchase made in the video-chat receiver
 * flow. Code 0 (OK) forwards the purchase's JSON, token and SKU to acknowledgePurchase5. Any other
 * code reports payError with SKU and order id, hides loading, and hands the view a retry task.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class VideoChatAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final VideoChatReceiverPresenter presenter;
    final Purchase purchase;
    final String purchaseToken;

    VideoChatAcknowledgeListener(VideoChatReceiverPresenter presenter, Purchase purchase, String purchaseToken) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            presenter.acknowledgePurchase5(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            presenter.mRootView.payError(purchase.getSku(), purchase.getOrderId());
            presenter.mRootView.hideLoading();
            // VideoChatPayUpdateTask keeps this listener, so a retry reuses the same presenter,
            // purchase and token.
            presenter.mRootView.payFailure(new VideoChatPayUpdateTask(this));
        }
    }
}
