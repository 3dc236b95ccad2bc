/*
 * Builds TextChatModel instances for Dagger. The repository manager is passed to the constructor,
 * and Gson and Application are then assigned through TextChatModelMembersInjector. Each get() call
 * produces a new model and queries every provider again.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextChatModelFactory implements Factory<TextChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextChatModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextChatModel get() {
    // The injector methods need an existing object, so the constructor runs first, then Gson and
    // Application are set in that order.
    TextChatModel instance = new TextChatModel(repositoryManagerProvider.get());
    TextChatModelMembersInjector.injectGson(instance, gsonProvider.get());
    TextChatModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that does the same as the constructor and takes the same three providers.
   */
  public static TextChatModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TextChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
