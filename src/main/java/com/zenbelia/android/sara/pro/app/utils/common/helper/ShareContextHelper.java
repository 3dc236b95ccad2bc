package com.zenbelia.android.sara.pro.app.utils.common.helper;

import android.content.Context;
import android.content.Intent;

/**
 * Brings the app back after a share in another app (the Twitter composer) has reported.
 */
public class ShareContextHelper {

    /**
     * Starts the app's launcher intent from the share context, which brings the running task to
     * the front as it was. Without a share context there is nothing to return to.
     */
    public static void onShareResult(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
