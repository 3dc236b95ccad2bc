/*
 * Fills the gson and application fields of a PrivateModel that is already built. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * PrivateModelFactory also calls after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateModelInjector  implements MembersInjector<PrivateModel>{

@Override
public void injectMembers(PrivateModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public PrivateModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(PrivateModel instance, Gson gson) {
  // Plain assignment with no null check; a null value is kept.
  instance.gson = gson;
}

public static void injectApplication(PrivateModel instance, Application application) {
  instance.application = application;
}

}
