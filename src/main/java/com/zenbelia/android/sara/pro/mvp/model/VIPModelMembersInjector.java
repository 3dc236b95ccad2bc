/*
 * Sets the Gson and Application fields of a VIPModel directly. VIPModelFactory uses the two static
 * setters, and injectMembers changes nothing.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class VIPModelMembersInjector implements MembersInjector<VIPModel> {
  @Override
  public void injectMembers(VIPModel instance) {
  }

  public static void injectGson(VIPModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VIPModel instance, Application application) {
    instance.application = application;
  }
}
