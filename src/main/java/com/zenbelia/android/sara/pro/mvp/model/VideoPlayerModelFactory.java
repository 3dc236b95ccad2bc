/*
 * Builds VideoPlayerModel objects for Dagger. get() creates the model from the repository manager
 * provider, then sets gson and application through VideoPlayerModelMembersInjector's static
 * methods, the two fields that VideoPlayerModel later clears in onDestroy. Each call returns a new
 * model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerModelFactory implements Factory<VideoPlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoPlayerModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoPlayerModel get() {
    // The repository manager goes into the constructor, so the model must exist before the two
    // fields are written.
    VideoPlayerModel instance =
        new VideoPlayerModel(repositoryManagerProvider.get());
    VideoPlayerModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoPlayerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creation path; it stores the providers and resolves none of them.
   */
  public static VideoPlayerModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoPlayerModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
