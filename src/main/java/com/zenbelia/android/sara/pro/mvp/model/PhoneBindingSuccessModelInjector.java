/*
 * Fills the gson and application fields of a PhoneBindingSuccessModel that is already built.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which PhoneBindingSuccessModelFactory also calls right after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingSuccessModelInjector  implements MembersInjector<PhoneBindingSuccessModel>{

@Override
public void injectMembers(PhoneBindingSuccessModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public PhoneBindingSuccessModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(PhoneBindingSuccessModel instance, Gson gson) {
  // Plain assignment with no null check; a null value is kept as it is.
  instance.gson = gson;
}

public static void injectApplication(PhoneBindingSuccessModel instance, Application application) {
  instance.application = application;
}

}
