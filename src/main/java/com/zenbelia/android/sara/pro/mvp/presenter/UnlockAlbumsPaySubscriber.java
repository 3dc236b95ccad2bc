/*
 * Finishes an album-unlock purchase once the server answers the consume request for a store
 * Purchase. On code "0" with a live view it counts the event and reports success to the view and
 * the billing holder; for coin products it may also report the purchase and run the first-charge
 * check. Otherwise it offers the view a retry through payFailure. The goods id, order id, Purchase
 * and payload are kept so the retry tasks can resend the same request.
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

class UnlockAlbumsPaySubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {

    final UnlockAlbumsPresenter presenter;
    final String goodsId;
    final String orderId;
    final Purchase purchase;
    final String payload;

    UnlockAlbumsPaySubscriber(UnlockAlbumsPresenter presenter, RxErrorHandler rxErrorHandler,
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
        // A missing view and a non-zero code both fall to the else branch, which itself does
        // nothing when the view is missing.
        if(presenter.mRootView != null && "0".equals(res.getCode())) {
            if(res.getData() != null) {
                // The counter key appends the goods id, so goods id g1 counts as unlockvideo_g1.
                EventCounter.getInstance().count("unlockvideo_" + goodsId);
            }
            presenter.mRootView.paySuccess();
            // This runs even when data is null, so the billing holder may receive a null
            // ConsumeRes.
            PayManager.BillingClientHolder.getInstance().onConsumeSuccess(goodsId, orderId, res.getData());

            // For coin packages, the purchase report and the first-charge check run only when the
            // server returns a positive coin balance.
            // A purchase re-sent from the store's history comes without a Purchase.
            if(purchase != null && purchase.getSku().contains("coins")) {
                if(res.getData() != null && res.getData().getCurrent_coin() > 0) {
                    PurchaseEventReporter.getInstance().reportPurchase(purchase);
                    presenter.mRootView.isFirstCharge(res.getData().isFirst_recharge(), goodsId,
                            purchase.getOrderId());
                }
            }
        } else {
            if(presenter.mRootView != null) {
                // A non-zero code retries with UnlockAlbumsPayExecuteTask, while a thrown error
                // retries with UnlockAlbumsPayTask.
                presenter.mRootView.payFailure(new UnlockAlbumsPayExecuteTask(this));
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
        // The base class hands the error to the RxErrorHandler before the view is offered a retry.
        super.onError(t);
        if(presenter.mRootView != null) {
            presenter.mRootView.payFailure(new UnlockAlbumsPayTask(this));
        }
    }
}
