/*
 * Receives the Play Billing acknowledge result for an album-unlock purchase. Response code 0 (OK)
 * sends the purchase back to UnlockAlbumsPresenter.handlePurchase with its JSON, token and SKU.
 * Any other code makes the view report the error, stop loading and receive a retry task.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class UnlockAlbumsAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final UnlockAlbumsPresenter presenter;
    final Purchase purchase;
    final String purchaseToken;

    UnlockAlbumsAcknowledgeListener(UnlockAlbumsPresenter presenter, Purchase purchase, String purchaseToken) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            presenter.handlePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            presenter.mRootView.payError(purchase.getSku(), purchase.getOrderId());
            presenter.mRootView.hideLoading();
            // The retry task keeps this listener, so a later execute can reach the same presenter,
            // purchase and token.
            presenter.mRootView.payFailure(new UnlockAlbumsPayUpdateTask(this));
        }
    }
}
