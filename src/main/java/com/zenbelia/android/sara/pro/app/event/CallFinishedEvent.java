package com.zenbelia.android.sara.pro.app.event;

/**
 * Posted when a video call, or the scoring screen after it, has ended.
 */
public class CallFinishedEvent {
}
