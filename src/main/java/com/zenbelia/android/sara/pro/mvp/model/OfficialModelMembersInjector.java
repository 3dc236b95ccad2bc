/*
 * Completes an OfficialModel by writing its gson and application fields. injectMembers gets both
 * from the held providers. The static setters take one ready value each and are the path
 * OfficialModelFactory uses after constructing the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficialModelMembersInjector implements MembersInjector<OfficialModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OfficialModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(OfficialModel instance) {
    // Each call reads the providers anew, so the injected objects are whatever the providers
    // return at that moment.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(OfficialModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      OfficialModel instance, Application application) {
    instance.application = application;
  }
}
