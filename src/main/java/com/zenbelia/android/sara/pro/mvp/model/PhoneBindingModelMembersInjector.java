/*
 * Fills the gson and application fields of a built PhoneBindingModel. injectMembers gets both from
 * the providers it keeps. The static setters assign one caller-supplied value each, and
 * PhoneBindingModelFactory uses them right after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingModelMembersInjector implements MembersInjector<PhoneBindingModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PhoneBindingModel instance) {
    // These are plain field writes, so the fields must stay reachable from this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(PhoneBindingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      PhoneBindingModel instance, Application application) {
    instance.application = application;
  }
}
