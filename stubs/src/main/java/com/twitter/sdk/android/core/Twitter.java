// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core 3.x API shape): no sign-in service.
// Twitter.initialize is never called here, so the kit is never in debug mode.
package com.twitter.sdk.android.core;

public class Twitter {
    public static boolean isDebug() {
        return false;
    }
}
