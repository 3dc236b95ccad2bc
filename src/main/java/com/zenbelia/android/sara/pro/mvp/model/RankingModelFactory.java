/*
 * Dagger factory for RankingModel. The repository manager goes into the constructor; Gson and
 * Application are then injected through RankingModelMembersInjector's static setters, so get
 * returns a fully populated model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingModelFactory implements Factory<RankingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RankingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RankingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public RankingModel get() {
    // Creates a new RankingModel per call and queries each provider anew; this factory keeps no
    // instance of its own.
    RankingModel instance = new RankingModel(repositoryManagerProvider.get());
    RankingModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
