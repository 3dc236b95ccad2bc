/*
 * Handles the server's check of an outgoing chat text. The view first hears about every response,
 * keyed by the message's time. Only on code "0" does it log the free-send event when free sends
 * remain, record the send, hand the message to the presenter, and fire a follow-up request. That
 * follow-up request's reply updates the view's coin balance. The subscription is added to the
 * presenter's disposables.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.annotation.SuppressLint;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMessageRes;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

class SendMessageSubscriber extends ErrorHandleSubscriber<BaseResponse<CheckMessageRes>> {
    final TextChatPresenter presenter;
    final TextMessageEntity messageEntity;
    /**
     * Passed unchanged both to presenter.sendMessage and to the model's messageSend request.
     */
    final int sendType;

    SendMessageSubscriber(TextChatPresenter textChatPresenter, RxErrorHandler rxErrorHandler, TextMessageEntity textMessageEntity, int type) {
        super(rxErrorHandler);
        presenter = textChatPresenter;
        messageEntity = textMessageEntity;
        sendType = type;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onNext(BaseResponse<CheckMessageRes> baseResponse) {
        // The view may already be gone, so it is checked before use. It receives the response
        // whatever the code is, so it can mark failed sends as well.
        if (presenter.mRootView != null) {
            ((TextChatContract.View) presenter.mRootView).sendMsgResponse(messageEntity.getTime(), baseResponse);
        }

        if ("0".equals(baseResponse.getCode())) {
            // The event is logged only when data is present and free_count is at least 1; for
            // example, 0 free sends logs nothing.
            if (baseResponse.getData() != null && baseResponse.getData().getFree_count() > 0) {
                EventCounter.getInstance().logEvent("chat_free_send_event");
            }

            EventTracker.logSendMessage();
            // The local send happens before the follow-up request is issued, so it does not wait
            // on that request.
            presenter.sendMessage(sendType, messageEntity);
            // Report the sent message and refresh the remaining coin balance
            ((TextChatContract.Model) presenter.mModel).messageSend(sendType).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The view is checked again here because the reply arrives later. A null
                        // payload leaves the coin display as it is; errors are swallowed by the
                        // empty handler.
                        if (presenter.mRootView != null && response.getData() != null) {
                            ((TextChatContract.View) presenter.mRootView).updateMyCoins(response.getData().getRemain_coin());
                        }
                    }, throwable -> {
                    });
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable lets the presenter cancel this request along with its other
        // requests.
        presenter.addDispose(d);
    }
}
