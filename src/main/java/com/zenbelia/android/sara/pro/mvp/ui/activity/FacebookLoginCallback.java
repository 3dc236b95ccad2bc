package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.count.EventTracker;
import com.zenbelia.android.sara.pro.mvp.presenter.LoginPresenter;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import debug.logging.CallDebugLogger;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final LoginActivity activity;

    FacebookLoginCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onSuccess(LoginResult o) {
        CallDebugLogger.log("onSuccess-----" + o.toString());
        EventTracker.getInstance().track("login_fb_info_get_event");
        ((LoginPresenter) activity.mPresenter).loginFacebook2(o.a().l(), o.a().m());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException e) {
        activity.showMessage(e.getMessage());
    }
}
