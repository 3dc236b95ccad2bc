/*
 * Waits for an end-of-video request for VideoChatReceiverPresenter to finish, then calls the
 * view's onVideoEnd with the ended flag given at construction. onSubscribe and onNext do nothing,
 * so the reply code is never checked. On error only the base handler runs, and since an errored
 * stream skips onComplete, onVideoEnd is reached only when the request completes normally.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoEndSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final VideoChatReceiverPresenter presenter;
    final boolean ended;

    VideoEndSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler, boolean ended) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.ended = ended;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(BaseResponse<String> consumeResBaseResponse) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((VideoChatReceiverContract.View) presenter.mRootView).onVideoEnd(ended);
        }
    }
}
