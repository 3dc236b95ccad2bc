/*
 * Passes the Twitter SDK login result to the activity's stored callback, then finishes the
 * activity whether login succeeded or failed, so the activity closes on both paths.
 */
package com.zenbelia.android.sara.pro.app.utils.share.twitter;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

class TwitterAuthResultCallback extends Callback<TwitterSession> {

    final RTwitterAuthActivity activity;

    TwitterAuthResultCallback(final RTwitterAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(final Result<TwitterSession> result) {
        // The callback may be null when the holder had none; finish still runs, so the activity
        // closes either way.
        if(activity.authCallback != null) {
            activity.authCallback.onComplete();
        }
        activity.finish();
    }

    @Override
    public void failure(final TwitterException exception) {
        if(activity.authCallback != null) {
            // The failure text is the exception's toString, which includes its class name as well
            // as its message.
            activity.authCallback.onFail(exception.toString());
        }
        activity.finish();
    }
}
