/*
 * Creates VideoInvitationModel objects for Dagger. get() passes the repository manager from its
 * provider into the constructor and then fills gson and application using
 * VideoInvitationModelMembersInjector's static setters. A fresh model is returned on every call,
 * and all three providers are asked again each time.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoInvitationModelFactory implements Factory<VideoInvitationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoInvitationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoInvitationModel get() {
    // The constructor argument is resolved first; the two field values are fetched only after the
    // instance exists.
    VideoInvitationModel instance =
        new VideoInvitationModel(repositoryManagerProvider.get());
    VideoInvitationModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoInvitationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it keeps the providers without calling them.
   */
  public static VideoInvitationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoInvitationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
