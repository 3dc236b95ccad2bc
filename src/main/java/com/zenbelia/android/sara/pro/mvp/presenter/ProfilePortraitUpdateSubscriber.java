/*
 * Completes a profile update that changes the portrait, and keeps the key and value that were sent
 * so they can be saved on success. Code "0" stores the pair locally and reports success tagged
 * "portrait". Code "300006" reports failure and opens the yellow dialog. Any other code shows the
 * mapped message and reports failure.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProfilePortraitUpdateSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final ProfilePresenter presenter;
    final String key;
    final String value;

    ProfilePortraitUpdateSubscriber(ProfilePresenter profilePresenter, RxErrorHandler rxErrorHandler, String key, String value) {
        super(rxErrorHandler);
        this.presenter = profilePresenter;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "UploadFile: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            // Local storage is written only after the server accepts the change, so a rejected
            // update leaves the saved profile as it was.
            presenter.saveLocalProfile(key, value);
            presenter.mRootView.updateUI(true, "portrait");
        } else if ("300006".equals(res.getCode())) {
            //color-黄 头像不合规 被屏蔽
            presenter.mRootView.updateUI(false, null);
            presenter.mRootView.showYellowDialog();
        } else {
            // The current activity serves as the context for looking up the message text, and the
            // failure is reported to the view after the message.
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.mAppManager.getCurrentActivity(), res.getCode()));
            presenter.mRootView.updateUI(false, null);
        }
    }

}
