/*
 * Receives the billing client's acknowledgement result for a VIP purchase. Code 0 passes the
 * purchase's original JSON, purchase token and SKU to VIPPresenter's acknowledgePurchase4. Any
 * other code reports the SKU and order id through payError, hides loading and gives the view a
 * RetryPayUpdateTask to retry with.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;

class VipAcknowledgeListener implements AcknowledgePurchaseResponseListener {

   final VIPPresenter presenter;
   final String orderId;
   final Purchase purchase;


   VipAcknowledgeListener(VIPPresenter presenter, Purchase purchase, String orderId) {
      this.presenter = presenter;
      this.purchase = purchase;
      this.orderId = orderId;
   }

   @Override
   public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      // 0 is the billing library's OK code; every other code takes the failure branch.
      if(billingResult.getResponseCode() == 0) {
         this.presenter.acknowledgePurchase4(this.purchase, this.purchase.getOriginalJson(), this.purchase.getPurchaseToken(), this.purchase.getSku());
      } else {
         ((VIPContract.View)this.presenter.mRootView).payError(this.purchase.getSku(), this.purchase.getOrderId());
         ((VIPContract.View)this.presenter.mRootView).hideLoading();
         ((VIPContract.View)this.presenter.mRootView).payFailure(new RetryPayUpdateTask(this));
      }

   }
}
