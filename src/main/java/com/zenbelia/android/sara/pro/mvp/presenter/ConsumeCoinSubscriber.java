package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics.PurchaseEventReporter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the server's reply to a coin purchase made on the get-coins screen. goodsId, orderId
 * (the purchase token), purchase and receipt are kept so ConsumeCoinTask and
 * ConsumeCoinFallbackTask can resend the same purchase. purchase is null when the purchase comes
 * from the store's history.
 */
class ConsumeCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final GetCoinsPresenter presenter;
    final String goodsId;
    final String orderId;
    final Purchase purchase;
    final String receipt;

    ConsumeCoinSubscriber(GetCoinsPresenter presenter, RxErrorHandler rxErrorHandler, String goodsId,
                          String orderId, Purchase purchase, String receipt) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.goodsId = goodsId;
        this.orderId = orderId;
        this.purchase = purchase;
        this.receipt = receipt;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> response) {
        if ("0".equals(response.getCode())) {
            // The billing holder clears the pending token even when no view is attached.
            PayManager.BillingClientHolder.getInstance().onConsumeSuccess(goodsId, orderId, response.getData());
            if (presenter.mRootView == null || response.getData() == null) {
                return;
            }
            String storeOrderId = purchase == null ? null : purchase.getOrderId();
            presenter.mRootView.updatePayUI(goodsId, storeOrderId);
            // The shown balance is fetched again from the server.
            presenter.requestMyCoin();
            if (response.getData().getCurrent_coin() > 0 && purchase != null) {
                PurchaseEventReporter.getInstance().reportPurchase(purchase);
                presenter.mRootView.isFirstCharge(response.getData().isFirst_recharge(), goodsId, storeOrderId);
            }
        } else if (presenter.mRootView != null) {
            presenter.mRootView.payFailure(new ConsumeCoinTask(this));
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
            presenter.mRootView.payError(goodsId, purchase == null ? null : purchase.getOrderId());
            presenter.mRootView.payFailure(new ConsumeCoinFallbackTask(this));
        }
    }
}
