/*
 * Retry action for a coin purchase: execute reads the purchase, receipt, order id and goods id
 * from its ConsumeCoinSubscriber and calls acknowledgePurchase2 again.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class ConsumeCoinTask implements PayTask {

   final ConsumeCoinSubscriber subscriber;


   ConsumeCoinTask(ConsumeCoinSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public void execute() {
      this.subscriber.presenter.acknowledgePurchase2(this.subscriber.purchase, this.subscriber.receipt, this.subscriber.orderId, this.subscriber.goodsId);
   }
}
