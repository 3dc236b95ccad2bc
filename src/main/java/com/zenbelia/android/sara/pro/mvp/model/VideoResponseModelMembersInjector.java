/*
 * Writes the gson and application fields of an existing VideoResponseModel. injectMembers resolves
 * both from the providers it holds. The static methods each assign one value the caller supplies,
 * which is the path VideoResponseModelFactory takes after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoResponseModelMembersInjector implements MembersInjector<VideoResponseModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoResponseModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VideoResponseModel instance) {
    // Direct assignment depends on VideoResponseModel keeping these fields package-visible.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VideoResponseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      VideoResponseModel instance, Application application) {
    instance.application = application;
  }
}
