/*
 * A PayTask whose execute calls acknowledgePurchase2 again, using the purchase, receipt, order id
 * and goods id held by its ConsumeCoinSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class ConsumeCoinFallbackTask implements PayTask {

   final ConsumeCoinSubscriber subscriber;


   ConsumeCoinFallbackTask(ConsumeCoinSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public void execute() {
      this.subscriber.presenter.acknowledgePurchase2(this.subscriber.purchase, this.subscriber.receipt, this.subscriber.orderId, this.subscriber.goodsId);
   }
}
