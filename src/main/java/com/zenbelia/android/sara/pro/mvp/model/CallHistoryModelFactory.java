/*
 * Supplies CallHistoryModel objects to Dagger. get() builds the model with the repository manager,
 * then fills its gson and application fields through the static setters of
 * CallHistoryModelInjector before returning it.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallHistoryModelFactory implements Factory<CallHistoryModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Keeps the three providers without calling them; their values are requested only inside get().
 */
public CallHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static CallHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CallHistoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public CallHistoryModel get() {
  // The constructor must run before the field setters, and every call builds a separate model, so
  // no instance is shared between callers.
  CallHistoryModel instance = new CallHistoryModel(repositoryManagerProvider.get());
  CallHistoryModelInjector.injectGson(instance, gsonProvider.get());
  CallHistoryModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
