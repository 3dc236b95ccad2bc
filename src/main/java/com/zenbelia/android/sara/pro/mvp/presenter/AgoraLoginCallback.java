/*
 * Adapts the Agora RTM login callback to an RxJava emitter, reporting every outcome as one integer
 * followed by completion.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class AgoraLoginCallback implements ResultCallback<Void> {
    private final HomePresenter presenter;
    private final ObservableEmitter emitter;

    AgoraLoginCallback(HomePresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Void responseInfo) {
        LogUtils.eTag(presenter.TAG, "loginAgora onSuccess");
        emitter.onNext(0);
        emitter.onComplete();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtils.eTag(presenter.TAG, "loginAgora onFailure code:" + errorInfo.getErrorCode() + ", desc:" + errorInfo.getErrorDescription());
        // Failure goes through onNext, not onError, so the stream completes normally in both
        // cases; 0 means logged in and any other value is the RTM error code.
        emitter.onNext(errorInfo.getErrorCode());
        emitter.onComplete();
    }
}
