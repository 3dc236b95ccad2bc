package com.zenbelia.android.sara.pro.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Call times: a running duration and the start time of a call record.
 */
public class TimeUtils {

    /** Seconds as mm:ss, with hours in front from one hour on: 125 gives "02:05", 3725 "01:02:05". */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /** Milliseconds as yyyy-MM-dd HH:mm in the device's time zone. */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }
}
