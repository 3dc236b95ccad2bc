/*
 * Supplies PhoneBindingSuccessModel objects to Dagger. get() passes the repository manager into
 * the constructor, then sets the gson and application fields through the static setters of
 * PhoneBindingSuccessModelInjector, and returns the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingSuccessModelFactory implements Factory<PhoneBindingSuccessModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Only stores the providers; none of them is called until get() runs.
 */
public PhoneBindingSuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static PhoneBindingSuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PhoneBindingSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public PhoneBindingSuccessModel get() {
  // The model has to exist before its fields can be written, and each call creates a new instance
  // instead of reusing an earlier one.
  PhoneBindingSuccessModel instance = new PhoneBindingSuccessModel(repositoryManagerProvider.get());
  PhoneBindingSuccessModelInjector.injectGson(instance, gsonProvider.get());
  PhoneBindingSuccessModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
