/*
 * Assigns gson and application on a NewUserAwardModel after it has been built. injectMembers pulls
 * both values from the providers given at construction. The two static methods set a single field
 * from a value already in hand, which is how NewUserAwardModelFactory fills a new model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserAwardModelMembersInjector implements MembersInjector<NewUserAwardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewUserAwardModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(NewUserAwardModel instance) {
    // These are direct field writes, so the model's fields must remain reachable from this
    // package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(NewUserAwardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      NewUserAwardModel instance, Application application) {
    instance.application = application;
  }
}
