/*
 * Finishes a video-chat coin purchase once the server answers the consume request. On code "0"
 * with a live view it tells the billing holder the consume succeeded. When data is present it also
 * counts the event, passes the new coin balance to the view and posts it on EventBus under the
 * "coin_update" tag. A positive balance additionally triggers the purchase report and the
 * first-charge check. Failed codes and errors both offer the view a retry that resends the same
 * request.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics.PurchaseEventReporter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class VideoChatPaySubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {

    final VideoChatReceiverPresenter presenter;
    final String goodsId;
    final String orderId;
    final Purchase purchase;
    final String payload;

    VideoChatPaySubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler,
                           String goodsId, String orderId, Purchase purchase, String payload) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.goodsId = goodsId;
        this.orderId = orderId;
        this.purchase = purchase;
        this.payload = payload;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> res) {
        if(presenter.mRootView != null && "0".equals(res.getCode())) {
            // This runs before the data check, so the billing holder is told even when data is
            // null.
            PayManager.BillingClientHolder.getInstance().onConsumeSuccess(goodsId, orderId, res.getData());

            if(res.getData() != null) {
                // The counter key appends the goods id, so goods id g1 counts as call_g1.
                EventCounter.getInstance().count("call_" + goodsId);
                presenter.mRootView.paySuccess(res.getData().getCurrent_coin());
                // Subscribers registered for the "coin_update" tag receive the new balance as its
                // value.
                EventBus.getDefault().post(res.getData().getCurrent_coin(), "coin_update");
                if(res.getData().getCurrent_coin() > 0) {
                    PurchaseEventReporter.getInstance().reportPurchase(purchase);
                    presenter.mRootView.isFirstCharge(res.getData().isFirst_recharge(), goodsId,
                            purchase.getOrderId());
                }
            }
        } else {
            if(presenter.mRootView != null) {
                presenter.mRootView.payFailure(new VideoChatPayTask(this));
            }
        }
    }

    @Override
    public void onComplete() {
        if(presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if(presenter.mRootView != null) {
            // An error reports payError before offering VideoChatPayRetryTask, while a non-zero
            // code in onNext offers VideoChatPayTask without it. Both tasks run the same steps.
            presenter.mRootView.payError(this.goodsId, this.purchase.getOrderId());
            presenter.mRootView.payFailure(new VideoChatPayRetryTask(this));
        }
    }
}
