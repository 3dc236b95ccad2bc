/*
 * Sets the gson and application fields of an already built AboutUsModel. injectMembers reads both
 * values from the providers it holds, while the static methods each set one field from a value the
 * caller supplies, as AboutUsModelFactory does.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsModelMembersInjector implements MembersInjector<AboutUsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutUsModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(AboutUsModel instance) {
    // The fields are assigned directly rather than through setters, so they must stay visible to
    // this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(AboutUsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      AboutUsModel instance, Application application) {
    instance.application = application;
  }
}
