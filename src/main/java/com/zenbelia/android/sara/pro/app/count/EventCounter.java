package com.zenbelia.android.sara.pro.app.count;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Counts named user actions (screen entered, button clicked) in Firebase Analytics and Facebook
 * App Events, each with the install channel once a dynamic link has named one. The channel also
 * goes to Firebase as a user property and to Adjust as a session parameter, as Adjust takes
 * events only by its own tokens. init must run first; the application does it in onCreate.
 */
public class EventCounter {

    private static final String CHANNEL = "channel";

    private static final EventCounter INSTANCE = new EventCounter();

    private FirebaseAnalytics firebaseAnalytics;
    private AppEventsLogger facebookLogger;
    private String channel;

    private EventCounter() {
    }

    public static EventCounter getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        facebookLogger = AppEventsLogger.newLogger(application);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        firebaseAnalytics.setUserProperty(CHANNEL, channel);
        Adjust.addSessionCallbackParameter(CHANNEL, channel);
    }

    public void logEvent(String name) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(channel)) {
            params.putString(CHANNEL, channel);
        }
        firebaseAnalytics.logEvent(name, params);
        facebookLogger.logEvent(name, params);
        LogUtils.d("event " + name);
    }

    public void onEvent(String name) {
        logEvent(name);
    }

    public void record(String name) {
        logEvent(name);
    }

    public void recordEvent(String name) {
        logEvent(name);
    }

    public void count(String name) {
        logEvent(name);
    }

    public void track(String name) {
        logEvent(name);
    }
}
