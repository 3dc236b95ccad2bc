/*
 * Handles the reply to an add-to-blacklist request from AnchorDetailPresenter. Every response is
 * logged, whatever its code, and its code is turned into a message shown on the view, so success
 * and failure both surface as text; stream errors are left to the RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BlacklistSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final AnchorDetailPresenter presenter;

    BlacklistSubscriber(AnchorDetailPresenter anchorDetailPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = anchorDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestAddBlacklist: res:" + res.toString());
        presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
    }

}
