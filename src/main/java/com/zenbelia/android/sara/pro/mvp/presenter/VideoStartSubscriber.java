/*
 * Receives the response to a video start request for VideoPlayerPresenter and passes the result to
 * the view on success.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoStartEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoStartSubscriber extends ErrorHandleSubscriber<BaseResponse<VideoStartEntity>> {

    final VideoPlayerPresenter presenter;

    VideoStartSubscriber(VideoPlayerPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<VideoStartEntity> videoStartEntityBaseResponse) {
        // Only code "0" reaches the view, while other codes get no handling here; failures go to
        // RxErrorHandler through the base subscriber.
        if ("0".equals(videoStartEntityBaseResponse.getCode())) {
            presenter.mRootView.videoStartSuccess(videoStartEntityBaseResponse.getData().getResult());
        }
    }
}
