// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics-core 2.x API shape): records
// nothing, whether disabled or not.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    public static class Builder {
        public Builder disabled(boolean isDisabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
