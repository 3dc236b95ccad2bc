/*
 * Sets gson and application on an existing PhoneBindingInputPhoneModel. injectMembers reads both
 * values from its stored providers. The static injectGson and injectApplication methods take one
 * value each from the caller, which is how PhoneBindingInputPhoneModelFactory completes a model it
 * has just built.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingInputPhoneModelMembersInjector implements MembersInjector<PhoneBindingInputPhoneModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputPhoneModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PhoneBindingInputPhoneModel instance) {
    // Both fields are written directly with no null check, so a provider returning null leaves
    // that field null.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(PhoneBindingInputPhoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      PhoneBindingInputPhoneModel instance, Application application) {
    instance.application = application;
  }
}
