/*
 * Dagger factory that builds a FollowModel from three providers. The repository manager goes into
 * the constructor; Gson and Application are then written onto the new instance through
 * FollowModelMembersInjector's static setters, so both are set before get returns.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowModelFactory implements Factory<FollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FollowModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public FollowModel get() {
    // Each call asks every provider again and returns a new FollowModel; reuse across calls can
    // only come from the providers or from scoping around this factory.
    FollowModel instance = new FollowModel(repositoryManagerProvider.get());
    FollowModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
