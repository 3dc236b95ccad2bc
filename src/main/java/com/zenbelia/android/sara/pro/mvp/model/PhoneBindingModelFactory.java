/*
 * Creates PhoneBindingModel objects for Dagger. get() passes the repository manager from its
 * provider to the constructor, then sets the gson and application fields through
 * PhoneBindingModelMembersInjector's static methods. Every call makes a new model and reads the
 * providers again.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingModelFactory implements Factory<PhoneBindingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingModel get() {
    // The constructor needs the repository manager, so the model is built before any field is set.
    PhoneBindingModel instance =
        new PhoneBindingModel(repositoryManagerProvider.get());
    PhoneBindingModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling any of them.
   */
  public static PhoneBindingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
