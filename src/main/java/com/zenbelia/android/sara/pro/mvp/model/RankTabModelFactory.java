/*
 * Supplies RankTabModel objects to Dagger. get() runs the constructor with the repository manager,
 * then sets the gson and application fields through the static setters of RankTabModelInjector,
 * and returns the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankTabModelFactory implements Factory<RankTabModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Keeps the three providers without calling them; their values are requested only inside get().
 */
public RankTabModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static RankTabModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RankTabModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public RankTabModel get() {
  // The instance must exist before its fields are set, and every call builds a separate model, so
  // no instance is shared.
  RankTabModel instance = new RankTabModel(repositoryManagerProvider.get());
  RankTabModelInjector.injectGson(instance, gsonProvider.get());
  RankTabModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
