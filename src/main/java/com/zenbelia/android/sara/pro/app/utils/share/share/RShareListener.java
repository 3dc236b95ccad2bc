/*
 * Callback contract for share outcomes, each call naming the platform; RTwitterTweetResultReciver
 * fires it from Twitter composer broadcasts.
 */
package com.zenbelia.android.sara.pro.app.utils.share.share;

public interface RShareListener {

    void onComplete(RSharePlatform$Platform platform);

    void onCancel(RSharePlatform$Platform platform);

    void onFail(RSharePlatform$Platform platform, String message);
}
