/*
 * Writes the gson and application fields of an existing VideoChatReceiverModel. injectMembers
 * resolves both from the providers held since construction. injectGson and injectApplication each
 * set one field from a value the caller already has, which is how VideoChatReceiverModelFactory
 * finishes a new model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChatReceiverModelMembersInjector implements MembersInjector<VideoChatReceiverModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoChatReceiverModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VideoChatReceiverModel instance) {
    // Assignment is direct, so these fields must remain visible to this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VideoChatReceiverModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      VideoChatReceiverModel instance, Application application) {
    instance.application = application;
  }
}
