/*
 * A PayTask whose execute shows the VIP view's loading state and then calls acknowledgePurchase4
 * again. It uses the purchase, receipt, order id and goods id kept by its
 * VipAcknowledgeSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;

class RetryVipPurchaseOnErrorTask implements PayTask {

   final VipAcknowledgeSubscriber subscriber;


   RetryVipPurchaseOnErrorTask(VipAcknowledgeSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public void execute() {
      ((VIPContract.View)this.subscriber.presenter.mRootView).showLoading();
      this.subscriber.presenter.acknowledgePurchase4(this.subscriber.purchase, this.subscriber.receipt, this.subscriber.orderId, this.subscriber.goodsId);
   }
}
