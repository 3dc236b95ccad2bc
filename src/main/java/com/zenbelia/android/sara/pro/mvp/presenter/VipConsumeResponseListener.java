package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;

/**
 * Billing callback for consuming a VIP purchase. Response code 0, the library's OK code, sends the
 * purchase on to acknowledgePurchase4. Any other code reports the error, hides loading and offers
 * a retry built from this listener. The view is used without a null check on the failure path.
 */
class VipConsumeResponseListener implements ConsumeResponseListener {
  final VIPPresenter presenter;

  final Purchase purchase;

  final String purchaseToken;

  VipConsumeResponseListener(VIPPresenter presenter, Purchase purchase, String purchaseToken) {
    this.presenter = presenter;
    this.purchase = purchase;
    this.purchaseToken = purchaseToken;
  }

  /**
   * outToken is ignored; the retry uses the purchaseToken stored at construction.
   */
  @Override
  public void onConsumeResponse(BillingResult result, String outToken) {
    if (result.getResponseCode() == 0) {
      // Passes the purchase together with its original JSON, purchase token and sku, all read from
      // the Purchase object.
      this.presenter.acknowledgePurchase4(this.purchase, this.purchase.getOriginalJson(), this.purchase.getPurchaseToken(), this.purchase.getSku());
    } else {
      ((VIPContract.View) this.presenter.mRootView).payError(this.purchase.getSku(), this.purchase.getOrderId());
      ((VIPContract.View) this.presenter.mRootView).hideLoading();
      ((VIPContract.View) this.presenter.mRootView).payFailure(new VipPayUpdateTask(this));
    }
  }
}
