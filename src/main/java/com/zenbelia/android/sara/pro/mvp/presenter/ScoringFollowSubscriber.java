/*
 * Handles the reply to a follow confirmation for ScoringPresenter. The server's message for the
 * reply code is always shown, and on code "0" the view is also told the report succeeded.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ScoringFollowSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ScoringPresenter presenter;

    ScoringFollowSubscriber(ScoringPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + response.toString());
        // The message is resolved against the current activity from the app manager, and this runs
        // for failure codes as well as success.
        presenter.mRootView.showMessage(response.getMsgByCode(presenter.appManager.getCurrentActivity(),response.getCode()));
        if ("0".equals(response.getCode())) {
            presenter.mRootView.onReportSuccess();
        }
    }
}
