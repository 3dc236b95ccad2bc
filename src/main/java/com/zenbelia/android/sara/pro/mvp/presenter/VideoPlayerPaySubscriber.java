/*
 * Handles the server reply to consuming a Play Billing purchase from the video player. On code "0"
 * the pay manager is notified. When data is present, it logs a "call_" event for the goods id,
 * shows the new balance through paySuccess, and posts that balance on the EventBus under the
 * "coin_update" tag. A positive balance also reports the purchase and passes the first-recharge
 * flag to the view. A non-"0" code hands the view a VideoPlayerPayTask2. An error reports payError
 * and hands the view a VideoPlayerPayRetryTask. Both tasks are built from this subscriber so they
 * can read its stored purchase fields.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics.PurchaseEventReporter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class VideoPlayerPaySubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {

    final VideoPlayerPresenter presenter;
    final String goodsId;
    final String tradeNo;
    final Purchase purchase;
    final String payload;

    VideoPlayerPaySubscriber(VideoPlayerPresenter presenter, RxErrorHandler rxErrorHandler,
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
            if ("0".equals(consumeResBaseResponse.getCode())) {
                // Called before the data null check, so the pay manager hears of every code "0"
                // reply, with or without data.
                PayManager.BillingClientHolder.getInstance().onConsumeSuccess(goodsId, tradeNo, consumeResBaseResponse.getData());
                if (consumeResBaseResponse.getData() != null) {
                    // 完成购买
                    EventCounter.getInstance().logEvent("call_" + goodsId);
                    ((VideoPlayerContract.View) presenter.mRootView).paySuccess(consumeResBaseResponse.getData().getCurrent_coin());
                    // The balance is broadcast under the "coin_update" tag to any other EventBus
                    // subscribers. It is sent even when the balance is 0.
                    EventBus.getDefault().post(consumeResBaseResponse.getData().getCurrent_coin(), "coin_update");
                    if (consumeResBaseResponse.getData().getCurrent_coin() > 0){
                        PurchaseEventReporter.getInstance().reportPurchase(purchase);
                        ((VideoPlayerContract.View) presenter.mRootView)
                                .isFirstCharge(consumeResBaseResponse.getData().isFirst_recharge(), goodsId, purchase.getOrderId());
                    }
                }
            } else {
                ((VideoPlayerContract.View) presenter.mRootView).payFailure(new VideoPlayerPayTask2(this));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The view receives payError for this goods id and order id first, and only then the retry
        // task.
        if (presenter.mRootView != null) {
            ((VideoPlayerContract.View) presenter.mRootView).payError(goodsId, purchase.getOrderId());
            ((VideoPlayerContract.View) presenter.mRootView).payFailure(new VideoPlayerPayRetryTask(this));
        }
    }

    @Override
    public void onComplete() {
        if(presenter.mRootView != null){
            ((VideoPlayerContract.View) presenter.mRootView).hideLoading();
        }
    }
}
