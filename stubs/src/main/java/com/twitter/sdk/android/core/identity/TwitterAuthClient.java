// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core 3.x API shape): no sign-in service.
// authorize fails at once: there is no Twitter sign-in to open.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** No sign-in screen is ever opened, so no result is ever waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
