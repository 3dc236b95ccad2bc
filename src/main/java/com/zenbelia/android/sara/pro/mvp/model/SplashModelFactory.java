/*
 * Constructs SplashModel objects one per get. The provided repository manager goes to the
 * constructor, then SplashModelMembersInjector's static helpers set gson and application before
 * the model is handed back. create is a static equivalent of the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // The model is fully built before any field is set, so its constructor cannot read gson or
    // application from this factory.
    SplashModel instance = new SplashModel(managerProvider.get());
    SplashModelMembersInjector.injectGson(instance, gsonProvider.get());
    SplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Builds the factory from the same three providers the constructor takes.
   */
  public static SplashModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
