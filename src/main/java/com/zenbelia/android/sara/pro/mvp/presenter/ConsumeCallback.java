/*
 * Handles the billing client's consume result for a coin purchase. Response code 0 passes the
 * purchase's original JSON, purchase token and SKU to the presenter's acknowledgePurchase2. Any
 * other code reports the SKU and order id through payError, hides loading and gives the view a
 * PayUpdateTask5 to retry with.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;

class ConsumeCallback implements ConsumeResponseListener {

   final GetCoinsPresenter presenter;
   final String orderId;
   final Purchase purchase;


   ConsumeCallback(GetCoinsPresenter presenter, Purchase purchase, String orderId) {
      this.presenter = presenter;
      this.purchase = purchase;
      this.orderId = orderId;
   }

   @Override
   public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
      // 0 is the billing library's OK code. The purchaseToken argument is ignored; the token is
      // read from the stored purchase instead.
      if(billingResult.getResponseCode() == 0) {
         this.presenter.acknowledgePurchase2(this.purchase, this.purchase.getOriginalJson(), this.purchase.getPurchaseToken(), this.purchase.getSku());
      } else {
         ((GetCoinsContract.View)this.presenter.mRootView).payError(this.purchase.getSku(), this.purchase.getOrderId());
         ((GetCoinsContract.View)this.presenter.mRootView).hideLoading();
         ((GetCoinsContract.View)this.presenter.mRootView).payFailure(new PayUpdateTask5(this));
      }

   }
}
