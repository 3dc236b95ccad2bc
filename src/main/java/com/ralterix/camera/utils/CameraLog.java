/*
 * Static logging wrapper that writes debug and error messages under one shared tag, and only while
 * the shared enabled switch is on.
 */
package com.ralterix.camera.utils;

import android.util.Log;

public class CameraLog {
    public static boolean enabled = true;
    public static String TAG = "CameraShare";

    public static void debug(String content) {
        if (enabled) {
            Log.d(TAG, content);
        }
    }

    public static void error(String content) {
        if (enabled) {
            Log.e(TAG, content);
        }
    }

    public static void logError(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }
}
