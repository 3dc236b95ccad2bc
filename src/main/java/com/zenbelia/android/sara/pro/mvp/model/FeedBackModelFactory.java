/*
 * Supplies FeedBackModel objects to Dagger. get() runs the constructor with the repository
 * manager, then sets the gson and application fields through the static setters of
 * FeedBackModelInjector, and returns the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModelFactory implements Factory<FeedBackModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Only stores the providers; none of them is called until get() runs.
 */
public FeedBackModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static FeedBackModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedBackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public FeedBackModel get() {
  // The instance must exist before its fields are set, and every call makes a new model instead of
  // returning an earlier one.
  FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
  FeedBackModelInjector.injectGson(instance, gsonProvider.get());
  FeedBackModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
