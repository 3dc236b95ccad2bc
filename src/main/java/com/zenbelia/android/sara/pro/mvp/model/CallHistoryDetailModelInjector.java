/*
 * Sets the gson and application fields of a CallHistoryDetailModel that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the static setters,
 * which CallHistoryDetailModelFactory also calls right after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHistoryDetailModelInjector  implements MembersInjector<CallHistoryDetailModel>{

@Override
public void injectMembers(CallHistoryDetailModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public CallHistoryDetailModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(CallHistoryDetailModel instance, Gson gson) {
  // Direct field write with no null check, so a null argument is stored as is.
  instance.gson = gson;
}

public static void injectApplication(CallHistoryDetailModel instance, Application application) {
  instance.application = application;
}

}
