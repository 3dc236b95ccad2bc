/*
 * Creates NewUserAwardModel objects for Dagger. get() asks the repository manager provider for the
 * constructor argument, then sets gson and application with the static helpers of
 * NewUserAwardModelMembersInjector. Each call yields a separate model, and the providers are
 * queried again every time.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserAwardModelFactory implements Factory<NewUserAwardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewUserAwardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewUserAwardModel get() {
    // The instance exists only after this line, so field injection cannot move above it.
    NewUserAwardModel instance =
        new NewUserAwardModel(repositoryManagerProvider.get());
    NewUserAwardModelMembersInjector.injectGson(instance, gsonProvider.get());
    NewUserAwardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a factory over the same three providers; calling it does not invoke any provider.
   */
  public static NewUserAwardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewUserAwardModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
