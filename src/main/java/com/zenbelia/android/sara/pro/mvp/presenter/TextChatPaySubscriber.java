/*
 * Handles the server reply to consuming a Play Billing purchase from the text chat. It keeps the
 * goods id, trade number, purchase and payload so that a retry task can read them back. On a code
 * "0" reply the pay manager is told of the consume success. If the reply also carries data, an
 * event is logged, the view's coin count is updated, and a positive balance reports the purchase
 * and passes the first-recharge flag to the view. Errors hand the view a ChatPayRetryTask built
 * from this subscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics.PurchaseEventReporter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TextChatPaySubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {

    final TextChatPresenter presenter;
    final String goodsId;
    final String tradeNo;
    final Purchase purchase;
    final String payload;

    TextChatPaySubscriber(TextChatPresenter presenter, RxErrorHandler rxErrorHandler,
                          String goodsId, String tradeNo, Purchase purchase, String payload) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.goodsId = goodsId;
        this.tradeNo = tradeNo;
        this.purchase = purchase;
        this.payload = payload;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> consumeResBaseResponse) {
        if (presenter.mRootView != null) {
            // Any code other than "0" hands the view a TextChatPayTask.
            if ("0".equals(consumeResBaseResponse.getCode())) {
                // onConsumeSuccess runs for every code "0" reply, even when data is null, because
                // it comes before the null check below.
                PayManager.BillingClientHolder.getInstance().onConsumeSuccess(goodsId, tradeNo, consumeResBaseResponse.getData());
                if (consumeResBaseResponse.getData() != null) {
                    // 完成购买
                    EventCounter.getInstance().logEvent("chat_giftcoin_" + goodsId);
                    ((TextChatContract.View) presenter.mRootView).updateMyCoins(consumeResBaseResponse.getData().getCurrent_coin());
                    // A balance of 0 or less skips the purchase report and the first-charge call,
                    // but the coin count shown has already been updated above.
                    if (consumeResBaseResponse.getData().getCurrent_coin() > 0){
                        PurchaseEventReporter.getInstance().reportPurchase(purchase);
                        ((TextChatContract.View) presenter.mRootView)
                                .isFirstCharge(consumeResBaseResponse.getData().isFirst_recharge(), goodsId, purchase.getOrderId());
                    }
                }
            } else {
                ((TextChatContract.View) presenter.mRootView).payFailure(new TextChatPayTask(this));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // ChatPayRetryTask reads goodsId, purchase, payload and tradeNo back from this subscriber.
        // It then shows loading again before resubmitting through handlePurchaseResult.
        if (presenter.mRootView != null) {
            ((TextChatContract.View) presenter.mRootView).payFailure(new ChatPayRetryTask(this));
        }
    }

    @Override
    public void onComplete() {
        if(presenter.mRootView != null){
            ((TextChatContract.View) presenter.mRootView).hideLoading();
        }
    }
}
