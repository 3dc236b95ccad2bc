// Stand-in for Fabric (io.fabric.sdk.android:fabric 1.4 API shape): kits are started, nothing is
// reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
