/*
 * Supplies PrivateModel objects to Dagger. get() builds the model with the repository manager,
 * then fills its gson and application fields through the static setters of PrivateModelInjector
 * before returning it.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateModelFactory implements Factory<PrivateModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Keeps the three providers without calling them; their values are requested only inside get().
 */
public PrivateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static PrivateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrivateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public PrivateModel get() {
  // The constructor must run before the field setters, and every call builds a separate model, so
  // no instance is shared between callers.
  PrivateModel instance = new PrivateModel(repositoryManagerProvider.get());
  PrivateModelInjector.injectGson(instance, gsonProvider.get());
  PrivateModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
