/*
 * Builds HomeModel instances on demand. get constructs each one with a repository manager from its
 * provider, then sets Gson and Application through HomeModelMembersInjector's static helpers
 * before returning it. The three providers are stored once and asked again on every get, and each
 * get returns a new HomeModel.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    HomeModel instance = new HomeModel(managerProvider.get());
    // The fields are set after the constructor returns, so HomeModel cannot rely on gson or
    // application inside its constructor.
    HomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that builds the factory from the same three providers as the constructor.
   */
  public static HomeModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
