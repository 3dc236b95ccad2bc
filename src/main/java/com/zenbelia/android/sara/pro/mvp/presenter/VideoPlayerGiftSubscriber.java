/*
 * Receives the full gift list for the video player screen. On a code "0" reply the list is stored
 * in the shared GiftCache first and then passed to the view. For any other code nothing happens.
 * Errors go only to the base error handler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoPlayerGiftSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final VideoPlayerPresenter presenter;

    VideoPlayerGiftSubscriber(VideoPlayerPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> listBaseResponse) {
        // Returning early when the view is detached also skips the GiftCache update, so the cache
        // is refreshed only while a view is attached.
        if (presenter.mRootView == null) {
            return;
        }

        if ("0".equals(listBaseResponse.getCode())) {
            List<GiftResponse> rsp = listBaseResponse.getData();
            GiftCache.getInstance().setGifts(rsp);
            ((VideoPlayerContract.View) presenter.mRootView).onGetGiftAll(rsp);
        }
    }
}
