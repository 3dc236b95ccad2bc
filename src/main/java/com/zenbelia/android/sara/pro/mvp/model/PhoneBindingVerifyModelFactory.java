/*
 * Supplies PhoneBindingVerifyModel objects to Dagger. get() builds the model with the repository
 * manager, then fills its gson and application fields through the static setters of
 * PhoneBindingVerifyModelInjector before returning it.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingVerifyModelFactory implements Factory<PhoneBindingVerifyModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Keeps the three providers without calling them; their values are requested only inside get().
 */
public PhoneBindingVerifyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static PhoneBindingVerifyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PhoneBindingVerifyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public PhoneBindingVerifyModel get() {
  // The constructor must run before the field setters, and every call builds a separate model, so
  // no instance is shared between callers.
  PhoneBindingVerifyModel instance = new PhoneBindingVerifyModel(repositoryManagerProvider.get());
  PhoneBindingVerifyModelInjector.injectGson(instance, gsonProvider.get());
  PhoneBindingVerifyModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
