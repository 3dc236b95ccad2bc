/*
 * Turns the response of an affiliate-code request into updates on MePresenter's view. Code "0"
 * sends the returned aff code to updateAffCode, code "100201" shows the message mapped from that
 * code, and any other code has no effect beyond the log line; stream errors go to the
 * RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.AffRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AffCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<AffRes>> {

    final MePresenter presenter;

    AffCodeSubscriber(MePresenter mePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = mePresenter;
    }

    @Override
    public void onNext(BaseResponse<AffRes> res) {
        Log.i(presenter.TAG, "requestAffSend requestMeInfo: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            // getData() is read without a null check, so a "0" response must carry a body.
            presenter.mRootView.updateAffCode(res.getData().getAff_code());
        } else if ("100201".equals(res.getCode())) {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }

}
