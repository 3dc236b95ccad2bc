package com.zenbelia.android.sara.pro;

import com.zenbelia.android.sara.pro.server.BackEnd;

/** Starts the back-end stand-in once per test JVM and points the app at it (GlobalConfiguration reads app.base.url). */
public final class BackEndRule {
    private static BackEnd backEnd;

    private BackEndRule() {
    }

    public static synchronized BackEnd start() {
        if (backEnd == null) {
            backEnd = new BackEnd();
            try {
                System.setProperty("app.base.url", "http://127.0.0.1:" + backEnd.start(0) + "/");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backEnd;
    }
}
