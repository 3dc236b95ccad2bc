/*
 * Handles a server response on the anchor-detail view: it logs the response, shows the message
 * that BaseResponse resolves for its code on every response that reaches onNext, and calls
 * onReportSuccess only when the code is "0".
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ConfirmFollowSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final AnchorDetailPresenter presenter;

    ConfirmFollowSubscriber(AnchorDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + res.toString());
        ((AnchorDetailContract.View) presenter.mRootView).showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(),
                res.getCode()));

        // For any other code, the message is still shown above, but the success callback is
        // skipped.
        if ("0".equals(res.getCode())) {
            //Success
            ((AnchorDetailContract.View) presenter.mRootView).onReportSuccess();
        }

    }
}
