/*
 * Handles a failed Google sign-in task. It logs the exception's string form through LogUtils, then
 * shows the exception's message to the user through LoginActivity.showMessage.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnFailureListener;

class GoogleSignInFailureListener implements OnFailureListener {
    final LoginActivity activity;

    GoogleSignInFailureListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogUtils.e("google sign in fail:" + e.toString());
        activity.showMessage(e.getMessage());
    }
}
