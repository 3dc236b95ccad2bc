/*
 * Assigns the gson and application fields of a TextInputModel that is already built. injectMembers
 * draws the values from the stored providers, while the static methods let TextInputModelFactory
 * set each field itself.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextInputModelMembersInjector implements MembersInjector<TextInputModel> {
  @Override
  public void injectMembers(TextInputModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextInputModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static void injectGson(TextInputModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TextInputModel instance, Application application) {
    instance.application = application;
  }
}
