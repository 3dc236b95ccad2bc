/*
 * Applies an online-setting change once the server accepts it. On code "0" the status given at
 * construction is written into the presenter's meEntity and the presenter refreshes its UI; any
 * other code is resolved to a message for the current activity and shown on the Me view. A
 * rejected request leaves meEntity unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.MeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OnlineSettingSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    /**
     * Kept from construction because onNext reads only the code and message from the response,
     * never the new status.
     */
    final int onlineSetting;
    final MePresenter presenter;
    OnlineSettingSubscriber(MePresenter p, RxErrorHandler rxErrorHandler, int status) {
        super(rxErrorHandler);
        onlineSetting=status;
        presenter = p;
    }

    @Override
    public void onNext(BaseResponse<String> stringBaseResponse) {
        Log.i(presenter.TAG, "UploadFile: res:" + stringBaseResponse.toString());
        String code = stringBaseResponse.getCode();
        if ("0".equals(code)) {
            presenter.meEntity.setOnline_setting(onlineSetting);
            presenter.refreshUI();
        } else {
            ((MeContract.View) presenter.mRootView).showMessage
                    (stringBaseResponse.getMsgByCode(presenter.appManager.getCurrentActivity(), code));
        }
    }
}
