/*
 * Builds a MessageHistoryModel for injection. get() takes a repository manager from its provider
 * to construct the model, then takes a Gson and an Application and writes them into the model
 * through MessageHistoryModelMembersInjector. Each get() call creates a new model and calls all
 * three providers again. Any sharing or scoping therefore comes from the providers passed to
 * create or the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHistoryModelFactory implements Factory<MessageHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageHistoryModel get() {
    // The model must exist before the two field setters can write into it, so constructor
    // injection comes first.
    MessageHistoryModel instance = new MessageHistoryModel(repositoryManagerProvider.get());
    MessageHistoryModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageHistoryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * The static create and the constructor take the same three providers and do the same thing.
   */
  public static MessageHistoryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageHistoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
