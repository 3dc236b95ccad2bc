/*
 * Builds LoginModel instances for Dagger. The repository manager goes through the constructor, and
 * Gson and Application are then set through LoginModelMembersInjector. Every get() call makes a
 * new model and asks each provider for a value again.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Construction comes first because the static injector methods write into an object that
    // already exists. Gson is then set before Application.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that does the same as the constructor and takes the same three providers.
   */
  public static LoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
