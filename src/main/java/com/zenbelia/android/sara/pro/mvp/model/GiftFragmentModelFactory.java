/*
 * Dagger factory for GiftFragmentModel that holds three providers. It constructs the model with
 * the repository manager, then assigns Gson and Application through
 * GiftFragmentModelMembersInjector before handing the instance out.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftFragmentModelFactory implements Factory<GiftFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiftFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GiftFragmentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GiftFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public GiftFragmentModel get() {
    // Every call yields a new instance and reads each provider again, so any sharing between
    // callers has to come from the providers or the surrounding scope.
    GiftFragmentModel instance = new GiftFragmentModel(repositoryManagerProvider.get());
    GiftFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    GiftFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
