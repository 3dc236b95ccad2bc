package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.L;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;

/**
 * Continues a purchase once the consume call returns. It keeps the purchase and token so
 * VipPayUpdateTask can rerun onPayUpdate.
 */
class VipConsumeResponseListener implements ConsumeResponseListener {
  final VIPPresenter presenter;

  final L purchase;

  final String purchaseToken;

  VipConsumeResponseListener(VIPPresenter presenter, L purchase, String purchaseToken) {
    this.presenter = presenter;
    this.purchase = purchase;
    this.purchaseToken = purchaseToken;
  }

  @Override
  public void onConsumeResponse(BillingResult result, String outToken) {
    // 0 is Play Billing's OK code, and then the purchase goes on to acknowledgePurchase4.
    // Otherwise the view is told of the error, loading is hidden and a retry is offered.
    if (result.getResponseCode() == 0) {
      this.presenter.acknowledgePurchase4(this.purchase, this.purchase.b(), this.purchase.c(), this.purchase.e());
    } else {
      ((VIPContract.View) this.presenter.mRootView).payError(this.purchase.e(), this.purchase.a());
      ((VIPContract.View) this.presenter.mRootView).hideLoading();
      ((VIPContract.View) this.presenter.mRootView).payFailure(new VipPayUpdateTask(this));
    }
  }
}
