/*
 * Dagger factory for SelectCountryModel that holds three providers. The repository manager is
 * handed to the constructor, and Gson and Application are then assigned through
 * SelectCountryModelMembersInjector, so get returns a model with all three in place.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryModelFactory implements Factory<SelectCountryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectCountryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SelectCountryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectCountryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SelectCountryModel get() {
    // A new SelectCountryModel is created on every call, with each provider read again; any single
    // shared instance would have to come from scoping outside this factory.
    SelectCountryModel instance = new SelectCountryModel(repositoryManagerProvider.get());
    SelectCountryModelMembersInjector.injectGson(instance, gsonProvider.get());
    SelectCountryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
