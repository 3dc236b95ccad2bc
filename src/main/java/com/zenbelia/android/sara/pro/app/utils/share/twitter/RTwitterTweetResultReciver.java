/*
 * Turns Twitter tweet-composer broadcasts into calls on the shared RShareListener: upload success
 * goes to onComplete, upload failure to onFail with a fixed message string, and compose cancel to
 * onCancel, each naming Twitter. Listener and context are copied from RTwitterManager when the
 * receiver is constructed, so later changes there are not seen by this instance. After every
 * broadcast, including one with an unmatched action or a null listener,
 * ShareContextHelper.onShareResult is called with the stored context.
 */
package com.zenbelia.android.sara.pro.app.utils.share.twitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenbelia.android.sara.pro.app.utils.common.helper.ShareContextHelper;
import com.zenbelia.android.sara.pro.app.utils.share.share.RShareListener;
import com.zenbelia.android.sara.pro.app.utils.share.share.RSharePlatform$Platform;

public final class RTwitterTweetResultReciver extends BroadcastReceiver {

    // Share Callback
    private RShareListener shareListener = RTwitterManager.getInstance().getListener();
    // Context
    private Context context = RTwitterManager.getInstance().getContext();

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener no callback fires, but the helper call below still runs.
        if (this.shareListener != null) {
            if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())) {
                // Callback success
                this.shareListener.onComplete(RSharePlatform$Platform.Twitter);
            } else if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE".equals(intent.getAction())) {
                // Callback failure
                this.shareListener.onFail(RSharePlatform$Platform.Twitter, "\u53d1\u63a8\u5931\u8d25");
            } else if ("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL".equals(intent.getAction())) {
                // Callback cancel
                this.shareListener.onCancel(RSharePlatform$Platform.Twitter);
            }
        }
        // Passes the context captured at construction, not the context parameter of onReceive.
        ShareContextHelper.onShareResult(this.context);
    }
}
