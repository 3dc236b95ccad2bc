/*
 * Supplies new SettingsModel instances. get builds each one from the repository manager provider,
 * then sets Gson and Application through SettingsModelMembersInjector's static helpers, so the
 * returned model already has both fields. create wraps the constructor for callers holding the
 * three providers.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingsModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsModel get() {
    // The constructor receives only the repository manager; the other two values arrive through
    // the field assignments that follow.
    SettingsModel instance = new SettingsModel(managerProvider.get());
    SettingsModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same providers.
   */
  public static SettingsModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
