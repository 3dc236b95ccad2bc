/*
 * Retry action for a VIP purchase: execute first shows loading on the VIP view, then repeats
 * acknowledgePurchase4 with the purchase details stored in its VipAcknowledgeSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;

class RetryVipPurchaseTask implements PayTask {

   final VipAcknowledgeSubscriber subscriber;


   RetryVipPurchaseTask(VipAcknowledgeSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public void execute() {
      ((VIPContract.View)this.subscriber.presenter.mRootView).showLoading();
      this.subscriber.presenter.acknowledgePurchase4(this.subscriber.purchase, this.subscriber.receipt, this.subscriber.orderId, this.subscriber.goodsId);
   }
}
