package com.zenbelia.android.sara.pro.app.event;

/**
 * Posted when an activity starts while none was started, so the app has come to the foreground.
 */
public class AppForegroundEvent {
}
