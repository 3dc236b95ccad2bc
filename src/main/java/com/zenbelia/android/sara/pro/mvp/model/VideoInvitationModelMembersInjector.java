/*
 * Sets gson and application on a VideoInvitationModel that has already been built. injectMembers
 * takes both values from its stored providers. The static methods each assign one caller-supplied
 * value, and VideoInvitationModelFactory uses them after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInvitationModelMembersInjector implements MembersInjector<VideoInvitationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoInvitationModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VideoInvitationModel instance) {
    // Providers are read on every call, so repeated injection may assign different objects if the
    // providers return new ones.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VideoInvitationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      VideoInvitationModel instance, Application application) {
    instance.application = application;
  }
}
