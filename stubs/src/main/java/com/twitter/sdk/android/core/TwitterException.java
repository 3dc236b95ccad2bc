// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core 3.x API shape): no sign-in service.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
