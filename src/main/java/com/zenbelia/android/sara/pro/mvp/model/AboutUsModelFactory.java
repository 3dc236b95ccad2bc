/*
 * Builds AboutUsModel objects for a Dagger graph. Each get() call creates a new model from the
 * repository manager provider, then fills its gson and application fields through the static
 * setters of AboutUsModelMembersInjector. The three providers are kept from construction and asked
 * again on every call.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModelFactory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutUsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutUsModel get() {
    // The repository manager has to come first because it is a constructor argument; the two
    // fields can only be set once the instance exists.
    AboutUsModel instance =
        new AboutUsModel(repositoryManagerProvider.get());
    AboutUsModelMembersInjector.injectGson(instance, gsonProvider.get());
    AboutUsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AboutUsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutUsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
