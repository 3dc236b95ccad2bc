/*
 * Handles a gift-sending response for the video chat receiver view. On success it passes the
 * remaining coin count; otherwise it passes the response code and message. It hides the loading
 * indicator whether the request completes or fails.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatReceiverGiftSubscriber extends ErrorHandleSubscriber<BaseResponse<GiftRes>> {
    final VideoChatReceiverPresenter presenter;
    /**
     * Passed back in onSendGiftSuccess; the response data is read only for remain_coin.
     */
    final int giftId;

    VideoChatReceiverGiftSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler, int giftId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.giftId = giftId;
    }

    @Override
    public void onNext(BaseResponse<GiftRes> res) {
        // If the view has been released, the result is dropped without any callback.
        if (presenter.mRootView == null)
            return;
        if ("0".equals(res.getCode())) {
            int remainCoin = res.getData().getRemain_coin();
            ((VideoChatReceiverContract.View) presenter.mRootView).onSendGiftSuccess(giftId, remainCoin);
        } else {
            ((VideoChatReceiverContract.View) presenter.mRootView).onSendGiftError(res.getCode(), res.getMsg());
        }
    }

    /**
     * Hides the loading indicator on completion; onError hides it as well.
     */
    @Override
    public void onComplete() {
        if (presenter.mRootView == null)
            return;
        ((VideoChatReceiverContract.View) presenter.mRootView).hideLoading();//隐藏进度滚动条
    }

    /**
     * Rx never calls onComplete after onError, so this call is what hides the indicator on
     * failure. super runs first so the error handler still receives the throwable.
     */
    @Override
    public void onError(Throwable t) {
        super.onError(t);
        onComplete();
    }
}
