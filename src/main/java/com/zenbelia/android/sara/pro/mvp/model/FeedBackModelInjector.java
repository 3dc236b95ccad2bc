/*
 * Sets the gson and application fields of a FeedBackModel that already exists. injectMembers reads
 * one value from each provider and hands it to the static setters, which FeedBackModelFactory also
 * calls after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackModelInjector  implements MembersInjector<FeedBackModel>{

@Override
public void injectMembers(FeedBackModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public FeedBackModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(FeedBackModel instance, Gson gson) {
  // Direct field write with no null check; a null argument is stored unchanged.
  instance.gson = gson;
}

public static void injectApplication(FeedBackModel instance, Application application) {
  instance.application = application;
}

}
