/*
 * Dagger factory for GetCoinsModel. The repository manager is passed to the constructor, then Gson
 * and Application are assigned through GetCoinsModelMembersInjector, so the instance returned by
 * get already has all three.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoinsModelFactory implements Factory<GetCoinsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GetCoinsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GetCoinsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GetCoinsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public GetCoinsModel get() {
    // A fresh GetCoinsModel is built on every call, with each provider queried again; this factory
    // caches nothing itself.
    GetCoinsModel instance = new GetCoinsModel(repositoryManagerProvider.get());
    GetCoinsModelMembersInjector.injectGson(instance, gsonProvider.get());
    GetCoinsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
