package com.zenbelia.android.sara.pro.app.noti;

import android.content.Context;
import android.content.Intent;

import com.zenbelia.android.sara.pro.mvp.ui.activity.SplashActivity;

/**
 * Intent for the notification types NotiInfoAdapter lets through (1, 2 and the 9999 incoming
 * call). It is the launcher intent, so a tap brings the running task to the front as it was,
 * where HomeActivity.onResume opens a pending call, or starts the app when it is not running.
 */
class NotiIntentProvider implements IntentAPI {

    private final Context context;

    NotiIntentProvider(Context context) {
        this.context = context;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }
}
