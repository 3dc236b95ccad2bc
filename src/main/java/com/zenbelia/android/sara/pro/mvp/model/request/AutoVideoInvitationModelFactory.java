/*
 * Dagger factory that builds an AutoVideoInvitationModel. Each get() constructs the model with the
 * repository manager, then writes its Gson and Application fields through the members injector's
 * static setters.
 */
package com.zenbelia.android.sara.pro.mvp.model.request;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoVideoInvitationModelFactory implements Factory<AutoVideoInvitationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AutoVideoInvitationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AutoVideoInvitationModel get() {
    // Constructor injection comes first, and field injection has to follow because the setters
    // need an existing instance. Every call asks each provider again and returns a new model.
    AutoVideoInvitationModel instance = new AutoVideoInvitationModel(repositoryManagerProvider.get());
    AutoVideoInvitationModelMembersInjector.injectGson(instance, gsonProvider.get());
    AutoVideoInvitationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers. None of them is asked for a value
   * until get() runs.
   */
  public static AutoVideoInvitationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AutoVideoInvitationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
