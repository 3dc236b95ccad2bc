/*
 * Creates MeModel instances for Dagger. The repository manager goes to the constructor, and Gson
 * and Application are then set through MeModelMembersInjector. A new model is built on every get()
 * call, and each provider is queried afresh.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeModelFactory implements Factory<MeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // The static injector methods write into an existing object, so construction has to come
    // first. Gson is injected before Application.
    MeModel instance = new MeModel(repositoryManagerProvider.get());
    MeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that does the same as the constructor and takes the same three providers.
   */
  public static MeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
