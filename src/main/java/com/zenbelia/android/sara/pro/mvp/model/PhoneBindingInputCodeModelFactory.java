/*
 * Makes PhoneBindingInputCodeModel objects for Dagger. get() builds the model from the repository
 * manager supplied by its provider, then fills gson and application through the static methods of
 * PhoneBindingInputCodeModelMembersInjector. A new model comes back from every call, and all three
 * providers are consulted each time.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingInputCodeModelFactory implements Factory<PhoneBindingInputCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputCodeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingInputCodeModel get() {
    // Construction comes first because the repository manager is required by the constructor,
    // while the other two values are plain fields set afterwards.
    PhoneBindingInputCodeModel instance =
        new PhoneBindingInputCodeModel(repositoryManagerProvider.get());
    PhoneBindingInputCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingInputCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; no provider is asked for a value here.
   */
  public static PhoneBindingInputCodeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingInputCodeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
