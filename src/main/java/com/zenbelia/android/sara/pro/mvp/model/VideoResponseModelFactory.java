/*
 * Makes VideoResponseModel objects for Dagger. get() builds the model around the repository
 * manager from its provider, then sets gson and application with the static setters of
 * VideoResponseModelMembersInjector, the fields that VideoResponseModel nulls in onDestroy. No
 * instance is kept, so each call returns a new model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoResponseModelFactory implements Factory<VideoResponseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoResponseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoResponseModel get() {
    // Construction must come first because the repository manager is a constructor argument; the
    // field values are fetched afterwards.
    VideoResponseModel instance =
        new VideoResponseModel(repositoryManagerProvider.get());
    VideoResponseModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoResponseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static VideoResponseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoResponseModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
