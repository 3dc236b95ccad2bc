/*
 * Fills the gson and application fields of an existing MessagesModel. injectMembers takes both
 * values from the stored providers in one call. injectGson and injectApplication each set one
 * field from a value the caller passes, and MessagesModelFactory uses them.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesModelMembersInjector implements MembersInjector<MessagesModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessagesModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MessagesModel instance) {
    // Gson is set before application, but neither assignment depends on the other.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(MessagesModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      MessagesModel instance, Application application) {
    instance.application = application;
  }
}
