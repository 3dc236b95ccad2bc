/*
 * Supplies OfficialModel objects to Dagger. get() constructs a new model with the repository
 * manager from its provider and then sets the gson and application fields through
 * OfficialModelMembersInjector. The providers are stored once and read again on each get() call.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialModelFactory implements Factory<OfficialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OfficialModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfficialModel get() {
    // The repository manager is a constructor argument, so it is resolved before the model exists;
    // gson and application can only follow.
    OfficialModel instance =
        new OfficialModel(repositoryManagerProvider.get());
    OfficialModelMembersInjector.injectGson(instance, gsonProvider.get());
    OfficialModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static way to build the factory; it keeps the providers without resolving them.
   */
  public static OfficialModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OfficialModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
