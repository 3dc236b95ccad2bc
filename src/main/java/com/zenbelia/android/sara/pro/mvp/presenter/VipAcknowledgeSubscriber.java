/*
 * Handles the server's reply to a VIP purchase. With code "0" and a view attached, it reports the
 * first-charge state, counts an event for the goods id, tells the billing holder the purchase is
 * consumed and reports the purchase. Any other code, or a failed request, hands the view a retry
 * task instead. The goods id, purchase, order id and receipt are kept so RetryVipPurchaseTask and
 * RetryVipPurchaseOnErrorTask can resend the same purchase.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics.PurchaseEventReporter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VipAcknowledgeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {

   final VIPPresenter presenter;
   final String goodsId;
   final Purchase purchase;
   /**
    * This is what onConsumeSuccess receives; the store order id shown to the view is read from
    * purchase instead.
    */
   final String orderId;
   final String receipt;

   VipAcknowledgeSubscriber(VIPPresenter vipPresenter, RxErrorHandler handler, String goodsId, Purchase purchase, String orderId, String receipt) {
      super(handler);
      this.presenter = vipPresenter;
      this.goodsId = goodsId;
      this.purchase = purchase;
      this.orderId = orderId;
      this.receipt = receipt;
   }

   @Override
   public void onNext(BaseResponse<ConsumeRes> baseResponse) {
      // The view check is part of this condition. Success bookkeeping, including onConsumeSuccess,
      // therefore runs only while a view is attached.
      if(this.presenter.mRootView != null && "0".equals(baseResponse.getCode())) {
         // With null data the view and the counter are skipped, but onConsumeSuccess still runs
         // with that null.
         if(baseResponse.getData() != null) {
            ((VIPContract.View)this.presenter.mRootView).isFirstCharge(baseResponse.getData().isFirst_recharge(), this.goodsId, (this.purchase == null ? null : this.purchase.getOrderId()));
            // One counter per goods id: goods "m1" is counted as "vip_m1".
            EventCounter.getInstance().count("vip_" + this.goodsId);
         }

         PayManager.BillingClientHolder.getInstance().onConsumeSuccess(this.goodsId, this.orderId, baseResponse.getData());
         // A purchase re-sent from the store's history comes without a Purchase.
         if(this.purchase != null) {
            PurchaseEventReporter.getInstance().reportPurchase(this.purchase);
         }
      } else if(this.presenter.mRootView != null) {
         ((VIPContract.View)this.presenter.mRootView).payFailure(new RetryVipPurchaseTask(this));
      }

   }

   @Override
   public void onComplete() {
      // hideLoading sits here and in onError because the stream ends with only one of the two.
      if(this.presenter.mRootView != null) {
         ((VIPContract.View)this.presenter.mRootView).hideLoading();
      }

   }

   @Override
   public void onError(Throwable t) {
      super.onError(t);
      // The view gets payError with the store order id, or null when there is no Purchase, and
      // then a retry task.
      if(this.presenter.mRootView != null) {
         ((VIPContract.View)this.presenter.mRootView).payError(this.goodsId, (this.purchase == null ? null : this.purchase.getOrderId()));
         ((VIPContract.View)this.presenter.mRootView).payFailure(new RetryVipPurchaseOnErrorTask(this));
      }

   }
}
