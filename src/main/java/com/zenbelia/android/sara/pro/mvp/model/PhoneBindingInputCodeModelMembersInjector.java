/*
 * Writes the gson and application fields of a PhoneBindingInputCodeModel that already exists.
 * injectMembers resolves both values from the providers passed to the constructor. injectGson and
 * injectApplication each take a value the caller already holds, and
 * PhoneBindingInputCodeModelFactory relies on them.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingInputCodeModelMembersInjector implements MembersInjector<PhoneBindingInputCodeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputCodeModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PhoneBindingInputCodeModel instance) {
    // Fields are set by direct assignment, so their visibility must allow access from this
    // package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(PhoneBindingInputCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      PhoneBindingInputCodeModel instance, Application application) {
    instance.application = application;
  }
}
