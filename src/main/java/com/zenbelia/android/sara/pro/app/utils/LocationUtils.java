package com.zenbelia.android.sara.pro.app.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Where the user is, as far as the device tells without a location permission.
 */
public class LocationUtils {

    private static final LocationUtils INSTANCE = new LocationUtils();

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * ISO 3166 alpha-2 code in upper case: from the SIM, else from the mobile network, else from
     * the device locale; empty when none of them names a country.
     */
    public String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = null;
        if (telephony != null) {
            code = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(code)) {
                code = telephony.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code.toUpperCase(Locale.US);
    }
}
