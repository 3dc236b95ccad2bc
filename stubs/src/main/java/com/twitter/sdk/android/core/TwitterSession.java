// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core 3.x API shape): no sign-in service.
// Never made here: sign-in always fails.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
