/*
 * Processes heartbeat responses for VideoChatReceiverPresenter and ends the call after repeated
 * failures. The presenter's count field serves as a consecutive-error counter: errors raise it and
 * any delivered response resets it. lastHeartbeat is used to measure the delay.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartBeatEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeartbeatSubscriber extends ErrorHandleSubscriber<BaseResponse<HeartBeatEntity>> {
    final VideoChatReceiverPresenter presenter;

    HeartbeatSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
    }

    @Override
    public void onError(@NonNull Throwable t) {
        super.onError(t);
        // Count is checked before the increment. Errors at counts 0 to 4 pass, so onFinish first
        // fires on the sixth consecutive error and on every error after that. A detached view
        // returns early and skips the increment.
        if (this.presenter.count >= 5) {
            if (this.presenter.mRootView == null) {
                return;
            }

            ((VideoChatReceiverContract.View) this.presenter.mRootView).onFinish();
        }

        this.presenter.count++;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(BaseResponse<HeartBeatEntity> response) {
        if (this.presenter.mRootView == null) {
            return;
        }

        // The reset comes before the code check, so even a failing code clears the error streak.
        this.presenter.count = 0;
        if ("0".equals(response.getCode())) {
            // Milliseconds since lastHeartbeat, narrowed to int. For example, a lastHeartbeat of
            // 1000 and a current time of 1240 give 240.
            int delay = (int) (System.currentTimeMillis() - this.presenter.lastHeartbeat);
            ((VideoChatReceiverContract.View) this.presenter.mRootView).onHeartbeat(response.getData(), delay);
        } else {
            ((VideoChatReceiverContract.View) this.presenter.mRootView).onFinish();
        }
    }
}
