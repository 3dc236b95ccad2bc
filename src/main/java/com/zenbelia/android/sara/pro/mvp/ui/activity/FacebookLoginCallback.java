/*
 * Receives the Facebook login result for LoginActivity. On success it logs the result, records a
 * tracking event and passes the access token string and user ID to LoginPresenter.loginFacebook2.
 * On error it shows the exception message through the activity. Cancel takes no action.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.presenter.LoginPresenter;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import timber.log.Timber;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final LoginActivity activity;

    FacebookLoginCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onSuccess(LoginResult o) {
        Timber.d("onSuccess-----" + o.toString());
        EventCounter.getInstance().track("login_fb_info_get_event");
        ((LoginPresenter) activity.mPresenter).loginFacebook2(o.getAccessToken().getToken(), o.getAccessToken().getUserId());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException e) {
        activity.showMessage(e.getMessage());
    }
}
