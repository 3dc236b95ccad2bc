/*
 * Reports the result of the award request for NewUserAwardPresenter. It logs the raw response,
 * then shows a message that getMsgByCode picks from the response code, with the current activity
 * from appManager passed in. Every response reaches showMessage whatever its code. Errors go to
 * the RxErrorHandler given to the super constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.NewUserAwardContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewUserAwardSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final NewUserAwardPresenter newUserAwardPresenter;

    NewUserAwardSubscriber(NewUserAwardPresenter newUserAwardPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.newUserAwardPresenter = newUserAwardPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(newUserAwardPresenter.TAG, "requestAffAccept: res:" + response.toString());
        ((NewUserAwardContract.View) this.newUserAwardPresenter.mRootView).showMessage(response.getMsgByCode(this.newUserAwardPresenter.appManager.getCurrentActivity(), response.getCode()));
    }
}
