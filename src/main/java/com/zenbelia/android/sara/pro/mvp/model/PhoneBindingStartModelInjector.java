/*
 * Sets the gson and application fields of a PhoneBindingStartModel that has already been
 * constructed. injectMembers pulls one value from each stored provider and hands it to the static
 * setters, which callers can also use directly with values of their own.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingStartModelInjector  implements MembersInjector<PhoneBindingStartModel>{

@Override
public void injectMembers(PhoneBindingStartModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public PhoneBindingStartModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(PhoneBindingStartModel instance, Gson gson) {
  // Direct field write with no null check, so a null argument is stored as is; the field therefore
  // cannot be private.
  instance.gson = gson;
}

public static void injectApplication(PhoneBindingStartModel instance, Application application) {
  instance.application = application;
}

}
