// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): network helpers.
package com.dueeeke.videoplayer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Maps the active connection's type to a constant; no connected network gives NO_NETWORK, and any
 * type not listed gives NETWORK_UNKNOWN.
 */
public final class PlayerUtils {
    public static final int NETWORK_UNKNOWN = -1;
    public static final int NO_NETWORK = 0;
    public static final int NETWORK_ETHERNET = 2;
    public static final int NETWORK_WIFI = 3;
    public static final int NETWORK_MOBILE = 4;

    private PlayerUtils() {
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NO_NETWORK;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            default:
                return NETWORK_UNKNOWN;
        }
    }
}
