package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;

class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final HomePresenter presenter;
    final Purchase purchase;
    final String sku;

    PurchaseAcknowledgeListener(HomePresenter presenterIn, Purchase purchaseIn, String skuIn) {
        this.presenter = presenterIn;
        this.purchase = purchaseIn;
        this.sku = skuIn;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only 0 from getResponseCode() continues to acknowledgePurchase3. Any other result hides loading and
        // gives payFailure a retry that reruns onPayUpdate with this purchase and sku.
        if (billingResult.getResponseCode() == 0) {
            presenter.acknowledgePurchase3(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            ((HomeContract.View) presenter.mRootView).hideLoading();
            ((HomeContract.View) presenter.mRootView).payFailure(new PurchaseUpdateTask(this));
        }
    }
}
