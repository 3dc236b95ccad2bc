package com.zenbelia.android.sara.pro.app.event;

/**
 * Posted when the floating side-call view goes away, so Home stops its ringtone.
 */
public class FloatingDismissEvent {
}
