/*
 * Static setters that put a Gson and the Application into a MeModel's package-visible fields once
 * it has been constructed.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

public final class MeModelMembersInjector {
    public static void injectGson(MeModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MeModel instance, Application application) {
        instance.application = application;
    }
}
