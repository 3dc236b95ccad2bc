/*
 * Creates AnchorHostModel instances for Dagger: the constructor stores three providers, and each
 * get() makes a new model and fills its fields from them. Nothing is cached here. Callers that
 * want one model per scope must wrap this factory, as the component classes do with DoubleCheck.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AnchorHostModel and sets its repository manager, gson and application.
 */
public final class AnchorHostModel_Factory implements Factory<AnchorHostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnchorHostModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a fresh model and calls each provider's get() once, in this order.
   */
  @Override
  public AnchorHostModel get() {
    AnchorHostModel instance = new AnchorHostModel();
    // Fields are set directly after the no-argument constructor, so they must stay visible to this
    // class; making them private would break this.
    instance.mRepositoryManager = repositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut for the constructor, the form the component classes call.
   */
  public static AnchorHostModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AnchorHostModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
