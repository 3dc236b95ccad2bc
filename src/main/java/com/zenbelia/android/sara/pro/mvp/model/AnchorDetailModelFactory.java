/*
 * Supplies AnchorDetailModel objects to Dagger. get() passes the repository manager into the
 * constructor, then sets the gson and application fields through the static setters of
 * AnchorDetailModelInjector, and returns the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorDetailModelFactory implements Factory<AnchorDetailModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Only stores the providers; none of them is called until get() runs.
 */
public AnchorDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static AnchorDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AnchorDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public AnchorDetailModel get() {
  // The model has to exist before its fields can be set, and each call creates a new instance
  // instead of reusing an earlier one.
  AnchorDetailModel instance = new AnchorDetailModel(repositoryManagerProvider.get());
  AnchorDetailModelInjector.injectGson(instance, gsonProvider.get());
  AnchorDetailModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
