/*
 * Fills the gson and application fields of an already constructed GiftFragmentModel. injectMembers
 * draws one value from each provider and assigns it through the static helpers, which callers can
 * also use directly with values they already hold.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftFragmentModelMembersInjector
    implements MembersInjector<GiftFragmentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiftFragmentModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(GiftFragmentModel instance) {
    // The providers are asked again on every call, so whether the same Gson instance is reused
    // depends on how those providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(GiftFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GiftFragmentModel instance, Application application) {
    instance.application = application;
  }
}
