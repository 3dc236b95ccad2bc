/*
 * Assigns the gson and application fields of a TextChatModel that is already constructed.
 * injectMembers draws the values from the stored providers, and the static methods let
 * TextChatModelFactory set each field directly.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextChatModelMembersInjector implements MembersInjector<TextChatModel> {
  @Override
  public void injectMembers(TextChatModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextChatModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static void injectGson(TextChatModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TextChatModel instance, Application application) {
    instance.application = application;
  }
}
