/*
 * Handles the reply to a follow-confirm request from AnchorDetailPresenter. Each response is
 * logged first. Code "0" calls updateUI(true) on the view, and every other code is turned into a
 * message and shown. Transport errors go to the RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final AnchorDetailPresenter presenter;

    FollowSubscriber(AnchorDetailPresenter anchorDetailPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = anchorDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + res.toString());
        // Only the exact string "0" counts as success. For example, a "100201" response takes the
        // message branch.
        if ("0".equals(res.getCode())) {
            presenter.mRootView.updateUI(true);
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }

}
