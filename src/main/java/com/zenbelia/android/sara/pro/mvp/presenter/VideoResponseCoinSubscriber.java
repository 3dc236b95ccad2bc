/*
 * Subscriber that reads a user coin balance response and sends either the balance or the failing
 * code to the video response view. Errors go to the RxErrorHandler given in the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoResponseCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {
    final VideoResponsePresenter presenter;

    VideoResponseCoinSubscriber(VideoResponsePresenter videoResponsePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        presenter = videoResponsePresenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> baseResponse) {
        // Codes are strings, and calling equals on the literal sends a null code to the failure
        // branch instead of throwing.
        if ("0".equals(baseResponse.getCode())) {
            ((VideoResponseContract.View) presenter.mRootView).onGetUserCoin(baseResponse.getData().intValue());
        } else {
            ((VideoResponseContract.View) presenter.mRootView).onGetUserCoinFail(baseResponse.getCode());
        }
    }
}
