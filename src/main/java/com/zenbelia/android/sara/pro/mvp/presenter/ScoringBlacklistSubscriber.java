/*
 * Handles the add-to-blacklist reply for ScoringPresenter. After logging, the view shows the
 * message the response maps from its code, whatever that code is. Errors reach the RxErrorHandler
 * through the base class.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ScoringBlacklistSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final ScoringPresenter presenter;

    ScoringBlacklistSubscriber(ScoringPresenter presenter,
                                      RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestAddBlacklist: res:" + res.toString());
        // The message text is resolved against the activity currently in front, taken from the
        // presenter's AppManager.
        presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
    }
}
