/*
 * Fills the gson and application fields of an AnchorsModel that is already built. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * AnchorsModelFactory also calls after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorsModelInjector  implements MembersInjector<AnchorsModel>{

@Override
public void injectMembers(AnchorsModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public AnchorsModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(AnchorsModel instance, Gson gson) {
  // Plain assignment with no null check; a null value is kept.
  instance.gson = gson;
}

public static void injectApplication(AnchorsModel instance, Application application) {
  instance.application = application;
}

}
