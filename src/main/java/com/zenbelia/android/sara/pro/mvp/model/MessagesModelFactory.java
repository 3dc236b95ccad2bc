/*
 * Produces MessagesModel objects for Dagger. get() builds a new model around the repository
 * manager from its provider, then sets gson and application through the static methods of
 * MessagesModelMembersInjector, so no model is reused between calls.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesModelFactory implements Factory<MessagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessagesModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessagesModel get() {
    // Constructor injection must come before field injection, because the setters need an existing
    // instance.
    MessagesModel instance =
        new MessagesModel(repositoryManagerProvider.get());
    MessagesModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessagesModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling any of them, so
   * nothing is resolved until get() runs.
   */
  public static MessagesModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessagesModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
