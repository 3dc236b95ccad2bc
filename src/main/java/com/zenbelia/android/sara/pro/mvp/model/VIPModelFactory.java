/*
 * Builds a VIPModel for injection. get() constructs the model with a repository manager from its
 * provider, then writes a Gson and an Application into it through VIPModelMembersInjector. Every
 * get() call returns a new model and calls all three providers again. Reuse of values therefore
 * depends only on the providers given to create or the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPModelFactory implements Factory<VIPModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VIPModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VIPModel get() {
    // Construction must come first, because the two setters write into fields of an existing
    // instance.
    VIPModel instance = new VIPModel(repositoryManagerProvider.get());
    VIPModelMembersInjector.injectGson(instance, gsonProvider.get());
    VIPModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VIPModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VIPModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
