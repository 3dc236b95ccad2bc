/*
 * Delivers the coin balance to VideoPlayerPresenter's view. On code "0" the Integer payload goes
 * to updateMyCoin. Other codes are only logged, and errors go to the RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {

    final VideoPlayerPresenter presenter;

    MyCoinSubscriber(VideoPlayerPresenter videoPlayerPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = videoPlayerPresenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> res) {
        // The check runs before logging, so a response that arrives while the view is null
        // produces neither a log line nor an update.
        if(presenter.mRootView == null){
            return;
        }
        Log.i(presenter.TAG, "requestMyCoin requestMeInfo: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            presenter.mRootView.updateMyCoin(res.getData());
        }
    }
}
