package com.zenbelia.android.sara.pro.app.event;

/**
 * Posted when the last started activity stops, so the app has gone to the background.
 */
public class AppBackgroundEvent {
}
