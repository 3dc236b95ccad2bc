/*
 * Sets the gson and application fields of a PhoneBindingVerifyModel that already exists.
 * injectMembers reads one value from each provider and hands it to the static setters, which
 * PhoneBindingVerifyModelFactory also calls after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingVerifyModelInjector  implements MembersInjector<PhoneBindingVerifyModel>{

@Override
public void injectMembers(PhoneBindingVerifyModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public PhoneBindingVerifyModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(PhoneBindingVerifyModel instance, Gson gson) {
  // Direct field write with no null check, so a null argument is stored unchanged.
  instance.gson = gson;
}

public static void injectApplication(PhoneBindingVerifyModel instance, Application application) {
  instance.application = application;
}

}
