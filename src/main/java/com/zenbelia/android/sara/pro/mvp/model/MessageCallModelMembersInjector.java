/*
 * Static setters that write the Gson and Application into a MessageCallModel's package-visible
 * fields; MessageCallModelFactory calls both right after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

public final class MessageCallModelMembersInjector {
    public static void injectGson(MessageCallModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MessageCallModel instance, Application application) {
        instance.application = application;
    }
}
