/*
 * Handles a successful Google sign-in. It passes the account's server auth code and account ID to
 * LoginPresenter.loginGoogle2, then records a tracking event.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.presenter.LoginPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

class GoogleSignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {
    final LoginActivity activity;

    GoogleSignInSuccessListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
        // The value taken here is the server auth code from the account, not an ID token. It
        // becomes loginGoogle2's first argument.
        String idToken = googleSignInAccount.getServerAuthCode();
        ((LoginPresenter) activity.mPresenter).loginGoogle2(idToken, googleSignInAccount.getId());
        EventCounter.getInstance().track("login_google_info_get_event");
    }
}
