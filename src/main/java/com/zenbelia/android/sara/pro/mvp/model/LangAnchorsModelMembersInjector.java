/*
 * Sets the gson and application fields on an existing LangAnchorsModel. injectMembers draws one
 * value from each stored provider. The static helpers assign a given value directly, and
 * LangAnchorsModelFactory calls them after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LangAnchorsModelMembersInjector
    implements MembersInjector<LangAnchorsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LangAnchorsModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(LangAnchorsModel instance) {
    // The providers are queried on every injectMembers call, so injecting the same instance twice
    // may replace both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(LangAnchorsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      LangAnchorsModel instance, Application application) {
    instance.application = application;
  }
}
