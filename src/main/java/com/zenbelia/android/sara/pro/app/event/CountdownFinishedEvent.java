package com.zenbelia.android.sara.pro.app.event;

/**
 * Posted when a call countdown has run out, so Home asks for the match configuration again.
 */
public class CountdownFinishedEvent {
}
