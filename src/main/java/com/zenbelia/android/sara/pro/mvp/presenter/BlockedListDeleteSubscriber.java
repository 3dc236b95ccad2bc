/*
 * Logs the reply to a block-list delete request and, on success, tells the view of
 * BlockedListPresenter to move on. Stream errors go to the RxErrorHandler given to the superclass.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BlockedListDeleteSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final BlockedListPresenter presenter;

    BlockedListDeleteSubscriber(BlockedListPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestDeleteBlacklist: res:" + response.toString());
        // Any code other than "0" is only logged and leaves the view as it is.
        if ("0".equals(response.getCode())) {
            presenter.mRootView.goToNext();
        }
    }
}
