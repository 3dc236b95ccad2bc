/*
 * Supplies PhoneBindingStartModel objects to Dagger. get() builds the model from the repository
 * manager provider and then sets gson and application through the static injectGson and
 * injectApplication methods of PhoneBindingStartModelInjector. Each call returns a new model, and
 * the providers are read again on every call.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingStartModelFactory implements Factory<PhoneBindingStartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingStartModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingStartModel get() {
    // The repository manager is consumed by the constructor, so it is resolved first; the two
    // field values are only fetched afterwards.
    PhoneBindingStartModel instance =
        new PhoneBindingStartModel(repositoryManagerProvider.get());
    PhoneBindingStartModelInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingStartModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creation path that stores the three providers and resolves none of them.
   */
  public static PhoneBindingStartModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingStartModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
