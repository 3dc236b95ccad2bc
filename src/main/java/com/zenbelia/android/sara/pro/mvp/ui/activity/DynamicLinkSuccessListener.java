/*
 * Handles a successful Firebase pending dynamic link lookup for SplashActivity. It logs the result
 * and, when the link carries a non-empty channel query parameter, stores that channel in the
 * EventCounter singleton. A null result, a null link or an empty channel leave the stored channel
 * unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    final SplashActivity activity;

    DynamicLinkSuccessListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        LogUtils.eTag(activity.TAG, "FirebaseDynamicLinks onSuccess PendingDynamicLinkData :" + pendingDynamicLinkData);

        // A null result ends the handler after the log line, so no channel is set.
        if (pendingDynamicLinkData == null) {
            return;
        }
        // Get deep link from result (may be null if no link is found)
        Uri deepLink;
        deepLink = pendingDynamicLinkData.getLink();
        LogUtils.eTag(activity.TAG, "FirebaseDynamicLinks onSuccess link :" + deepLink);
        if (deepLink != null) {
            // getQueryParameter gives the decoded value, or null when the parameter is absent; a
            // link whose channel parameter is abc yields abc, which is then passed to setChannel.
            String channel = deepLink.getQueryParameter("channel");

            Log.e(activity.TAG, "FirebaseDynamicLinks channel channel :" + channel);
            // TextUtils.isEmpty is true for both null and "", so neither one replaces a channel
            // already stored.
            if (!TextUtils.isEmpty(channel)) {
                EventCounter.getInstance().setChannel(channel);
            }
        }
    }
}
