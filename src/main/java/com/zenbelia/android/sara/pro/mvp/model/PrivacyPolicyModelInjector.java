/*
 * Sets the gson and application fields of a PrivacyPolicyModel that already exists. injectMembers
 * pulls one value from each stored provider and passes it to the static setters, which
 * PrivacyPolicyModelFactory also calls after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyModelInjector  implements MembersInjector<PrivacyPolicyModel>{

@Override
public void injectMembers(PrivacyPolicyModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public PrivacyPolicyModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(PrivacyPolicyModel instance, Gson gson) {
  // Direct field write with no null check; a null argument is stored as is.
  instance.gson = gson;
}

public static void injectApplication(PrivacyPolicyModel instance, Application application) {
  instance.application = application;
}

}
