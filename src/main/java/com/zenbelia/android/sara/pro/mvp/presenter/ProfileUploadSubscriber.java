/*
 * First step of a portrait change: it handles the file-upload reply for ProfilePresenter. On code
 * "0" the returned string is passed to updateUserInfo under key "portrait", which starts the
 * profile update. Any other code shows the mapped message and reports failure to the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProfileUploadSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final ProfilePresenter presenter;

    ProfileUploadSubscriber(ProfilePresenter profilePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = profilePresenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "UploadFile: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            // No success is reported to the view here. Only the follow-up request started by
            // updateUserInfo leads to a view update.
            presenter.updateUserInfo("portrait", res.getData());
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.mAppManager.getCurrentActivity(), res.getCode()));
            presenter.mRootView.updateUI(false, null);
        }
    }

}
