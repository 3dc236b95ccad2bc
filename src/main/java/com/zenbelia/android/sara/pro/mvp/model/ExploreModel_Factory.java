/*
 * Creates ExploreModel instances for Dagger: three providers are stored, and each get() builds a
 * new model and sets its fields from them. No instance is kept between calls. One-per-scope
 * behavior has to come from a wrapper such as DoubleCheck.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ExploreModel and sets its repository manager, gson and application.
 */
public final class ExploreModel_Factory implements Factory<ExploreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExploreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call returns a new model and calls each provider's get() once, in this order.
   */
  @Override
  public ExploreModel get() {
    ExploreModel instance = new ExploreModel();
    // Assigned directly after the no-argument constructor, so these fields must stay reachable
    // from this class.
    instance.mRepositoryManager = repositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static ExploreModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExploreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
