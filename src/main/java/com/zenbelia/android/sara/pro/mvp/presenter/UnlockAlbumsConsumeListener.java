package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.L;

/**
 * Consume callback for album unlocks. It keeps the purchase and token so a retry task can replay
 * them later.
 */
class UnlockAlbumsConsumeListener implements ConsumeResponseListener {
    final UnlockAlbumsPresenter presenter;
    final L purchase;
    final String purchaseToken;

    UnlockAlbumsConsumeListener(UnlockAlbumsPresenter presenter, L purchase, String purchaseToken) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // 0 is the billing library's OK code. Every other code takes the failure path.
        if(billingResult.getResponseCode()==0){
            presenter.acknowledgePurchase(purchase,purchase.b()
                    ,purchase.c(),purchase.e());
        } else {
            presenter.mRootView.payError(purchase.e(),purchase.a());
            presenter.mRootView.hideLoading();
            presenter.mRootView.payFailure(new UnlockAlbumsConsumePayUpdateTask(this));
        }
    }
}
