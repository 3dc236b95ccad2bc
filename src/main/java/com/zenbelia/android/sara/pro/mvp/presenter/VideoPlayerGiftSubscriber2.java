/*
 * Handles a gift-sending response for the video player view. It reports the remaining coins on
 * code "0", or the code and message on any other code. It hides the loading indicator after
 * success and after failure alike.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoPlayerGiftSubscriber2 extends ErrorHandleSubscriber<BaseResponse<GiftRes>> {
    final VideoPlayerPresenter presenter;
    /**
     * Returned to the view in onSendGiftSuccess, since the response is read only for remain_coin.
     */
    final int giftId;

    VideoPlayerGiftSubscriber2(VideoPlayerPresenter presenter, RxErrorHandler rxErrorHandler, int giftId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.giftId = giftId;
    }

    @Override
    public void onNext(BaseResponse<GiftRes> res) {
        // A response that arrives after the view is released is ignored.
        if (presenter.mRootView == null)
            return;
        if ("0".equals(res.getCode())) {
            int remainCoin = res.getData().getRemain_coin();
            ((VideoPlayerContract.View) presenter.mRootView).onSendGiftSuccess(giftId, remainCoin);
        } else {
            ((VideoPlayerContract.View) presenter.mRootView).onSendGiftError(res.getCode(), res.getMsg());
        }
    }

    /**
     * Hides the loading indicator on completion; onError hides it as well.
     */
    @Override
    public void onComplete() {
        if (presenter.mRootView == null)
            return;
        ((VideoPlayerContract.View) presenter.mRootView).hideLoading();//隐藏进度滚动条
    }

    /**
     * Because onComplete never follows onError in Rx, this call hides the indicator on failure;
     * the error handler sees the throwable first through super.
     */
    @Override
    public void onError(Throwable t) {
        super.onError(t);
        onComplete();
    }
}
