/*
 * Sets the gson and application fields of a BlockedListModel that already exists. injectMembers
 * reads one value from each provider and passes it to the static setters, which
 * BlockedListModelFactory also calls after the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedListModelInjector  implements MembersInjector<BlockedListModel>{

@Override
public void injectMembers(BlockedListModel instance) {
  injectGson(instance, gsonProvider.get());
  injectApplication(instance, applicationProvider.get());
}
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

public BlockedListModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
  this.gsonProvider = gsonProvider;
  this.applicationProvider = applicationProvider;
}


public static void injectGson(BlockedListModel instance, Gson gson) {
  // Direct field write with no null check; a null argument is stored unchanged.
  instance.gson = gson;
}

public static void injectApplication(BlockedListModel instance, Application application) {
  instance.application = application;
}

}
