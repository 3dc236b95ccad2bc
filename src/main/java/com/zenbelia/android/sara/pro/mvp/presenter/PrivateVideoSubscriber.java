/*
 * Handles the video-list response for the anchor-detail view. On code "0", it passes the list to
 * onGetPrivateListSuccess. When the data is null, it passes a single entry instead, built from the
 * title and thumb given at construction.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrivateVideoSubscriber extends ErrorHandleSubscriber<BaseResponse<List<PrivateVideo>>> {
    final AnchorDetailPresenter presenter;
    /**
     * title and thumb are used only to build that fallback entry.
     */
    final String title;
    final String thumb;

    PrivateVideoSubscriber(AnchorDetailPresenter presenter, RxErrorHandler rxErrorHandler, String title, String thumb) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.title = title;
        this.thumb = thumb;
    }

    @Override
    public void onNext(BaseResponse<List<PrivateVideo>> res) {
        Log.i(presenter.TAG, "requestGetPrivateVideo: res:" + res.toString());
        // Any other code is only logged, and the view gets no callback.
        if ("0".equals(res.getCode())) {
            List<PrivateVideo> list = res.getData();
            List<PrivateVideo> result = new ArrayList<>();
            // Only null triggers the fallback: an empty list is passed on as an empty result with
            // no default entry.
            if (list==null) {
                //返回的私密视频列表为空时，添加一个默认项
                PrivateVideo videoItem = new PrivateVideo(100000, title, thumb, 0, false, 0);
                videoItem.setThumb(thumb);
                result.add(videoItem);
            } else {
                result.addAll(res.getData());
            }
            LogUtils.e("PrivateVideo-res:" + result.toString());

            ((AnchorDetailContract.View) presenter.mRootView).onGetPrivateListSuccess(result);
        }
    }
}
