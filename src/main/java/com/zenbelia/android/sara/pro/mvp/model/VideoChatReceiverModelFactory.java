/*
 * Produces VideoChatReceiverModel objects for Dagger. get() constructs the model around the
 * repository manager from its provider, then sets gson and application through the static methods
 * of VideoChatReceiverModelMembersInjector. The factory keeps no instance, so each call yields a
 * new model with values newly read from the providers.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatReceiverModelFactory implements Factory<VideoChatReceiverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoChatReceiverModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoChatReceiverModel get() {
    // Field injection can only follow construction, since the static setters need the instance.
    VideoChatReceiverModel instance =
        new VideoChatReceiverModel(repositoryManagerProvider.get());
    VideoChatReceiverModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoChatReceiverModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static builder for the factory; the providers are stored as given and not called.
   */
  public static VideoChatReceiverModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoChatReceiverModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
