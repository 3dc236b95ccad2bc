/*
 * Dagger factory for ScoringModel. It passes the repository manager to the constructor, then sets
 * Gson and Application via ScoringModelMembersInjector, so both fields are filled before the
 * instance leaves get.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoringModelFactory implements Factory<ScoringModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoringModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScoringModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScoringModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ScoringModel get() {
    // Each call builds a separate ScoringModel and queries every provider again; nothing is cached
    // here.
    ScoringModel instance = new ScoringModel(repositoryManagerProvider.get());
    ScoringModelMembersInjector.injectGson(instance, gsonProvider.get());
    ScoringModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
