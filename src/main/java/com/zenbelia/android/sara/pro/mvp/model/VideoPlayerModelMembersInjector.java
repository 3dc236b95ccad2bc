/*
 * Fills the gson and application fields of an existing VideoPlayerModel. injectMembers reads both
 * from the stored providers. The static setters each take one value from the caller, and
 * VideoPlayerModelFactory uses them right after constructing the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerModelMembersInjector implements MembersInjector<VideoPlayerModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoPlayerModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VideoPlayerModel instance) {
    // These are direct field writes, which works because VideoPlayerModel declares both fields
    // package-visible.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VideoPlayerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      VideoPlayerModel instance, Application application) {
    instance.application = application;
  }
}
