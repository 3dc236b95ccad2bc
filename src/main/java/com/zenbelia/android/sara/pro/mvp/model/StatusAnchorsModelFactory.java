/*
 * Supplies a new StatusAnchorsModel on every get. It constructs the model with the repository
 * manager from managerProvider, then sets gson and application through
 * StatusAnchorsModelMembersInjector's static helpers before returning it. create is a static entry
 * point taking the same three providers.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusAnchorsModelFactory implements Factory<StatusAnchorsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StatusAnchorsModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatusAnchorsModel get() {
    // The repository manager is the only constructor argument; Gson and Application are attached
    // afterwards through field assignment.
    StatusAnchorsModel instance = new StatusAnchorsModel(managerProvider.get());
    StatusAnchorsModelMembersInjector.injectGson(instance, gsonProvider.get());
    StatusAnchorsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to invoking the constructor with these providers.
   */
  public static StatusAnchorsModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StatusAnchorsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
