/*
 * A PayTask whose execute hands the purchase and order id held by its ConsumeCallback to that
 * callback's presenter through onPayUpdate.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class PayUpdateTask5 implements PayTask {

   final ConsumeCallback callback;


   PayUpdateTask5(ConsumeCallback callback) {
      this.callback = callback;
   }

   @Override
   public void execute() {
      this.callback.presenter.onPayUpdate(this.callback.purchase, this.callback.orderId);
   }
}
