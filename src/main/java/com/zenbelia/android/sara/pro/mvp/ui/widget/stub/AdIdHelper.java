package com.zenbelia.android.sara.pro.mvp.ui.widget.stub;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the device's advertising id from Google Play services. The call blocks, so it must run off
 * the main thread; it throws when Play services cannot answer.
 */
public class AdIdHelper {

    public static String getAdId(Context context) throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
