/*
 * Runs a Twitter login inside a short-lived activity. onCreate reads the pending callback from
 * TwitterAuthHolder, creates a TwitterAuthClient and calls authorize, and
 * TwitterAuthResultCallback reports the outcome and finishes the activity. onActivityResult must
 * pass results to the client, or the login result never reaches that callback.
 */
package com.zenbelia.android.sara.pro.app.utils.share.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public final class RTwitterAuthActivity extends Activity {

    // 授权回调
    RTwitterAuthCallback authCallback;

    /**
     * Assigned in onCreate, so onActivityResult relies on onCreate having run first.
     */
    private TwitterAuthClient twitterAuthClient;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The callback is read once here, before authorize starts; if the holder has none yet, it
        // stays null and the outcome is dropped.
        super.onCreate(savedInstanceState);
        // 取出回调函数
        authCallback = TwitterAuthHolder.getInstance().getCallback();
        // 初始化授权类
        twitterAuthClient = new TwitterAuthClient();
        // 调用授权
        twitterAuthClient.authorize(this, new TwitterAuthResultCallback(this));
    }
}
