/*
 * Receives the unread-message check result for MessagesPresenter and forwards the unread count to
 * the messages view. The subscription is registered through addDispose so the presenter can
 * dispose of it. Errors and completion are ignored.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMsgResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CheckMsgObserver implements Observer<BaseResponse<CheckMsgResponse>> {
    final MessagesPresenter messagesPresenter;

    CheckMsgObserver(MessagesPresenter presenter) {
        this.messagesPresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        messagesPresenter.addDispose(disposable);
    }

    @Override
    public void onNext(BaseResponse<CheckMsgResponse> response) {
        // All three conditions must hold. For example, a response with code "1", or with code "0"
        // but null data, is dropped and the view is not called.
        if (messagesPresenter.mRootView != null && "0".equals(response.getCode()) && response.getData() != null) {
            ((MessagesContract.View) messagesPresenter.mRootView).checkMsgResponse(response.getData().getUnread());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
