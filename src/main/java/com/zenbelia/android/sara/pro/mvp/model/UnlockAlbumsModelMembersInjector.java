/*
 * Static setters that write the Gson and Application into an UnlockAlbumsModel's package-visible
 * fields; UnlockAlbumsModelFactory calls both after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

public final class UnlockAlbumsModelMembersInjector {
  public static void injectGson(UnlockAlbumsModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UnlockAlbumsModel instance, Application application) {
    instance.application = application;
  }
}
