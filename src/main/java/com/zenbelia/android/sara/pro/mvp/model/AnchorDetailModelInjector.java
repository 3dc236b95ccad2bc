/*
 * Sets the gson and application fields of an AnchorDetailModel that already exists. injectMembers
 * pulls one value from each stored provider and hands it to the static setters, which
 * AnchorDetailModelFactory also calls right after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorDetailModelInjector  implements MembersInjector<AnchorDetailModel>{

@Override
public void injectMembers(AnchorDetailModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public AnchorDetailModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(AnchorDetailModel instance, Gson gson) {
  // Direct field write with no null check, so a null argument is stored as is.
  instance.gson = gson;
}

public static void injectApplication(AnchorDetailModel instance, Application application) {
  instance.application = application;
}

}
