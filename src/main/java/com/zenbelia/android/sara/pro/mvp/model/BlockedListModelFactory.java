/*
 * Supplies BlockedListModel objects to Dagger. get() runs the constructor with the repository
 * manager, then sets the gson and application fields through the static setters of
 * BlockedListModelInjector, and returns the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedListModelFactory implements Factory<BlockedListModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Only stores the providers; none of them is asked for a value until get() runs.
 */
public BlockedListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static BlockedListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlockedListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public BlockedListModel get() {
  // The instance has to exist before its fields can be set, and each call makes a new model
  // instead of returning an earlier one.
  BlockedListModel instance = new BlockedListModel(repositoryManagerProvider.get());
  BlockedListModelInjector.injectGson(instance, gsonProvider.get());
  BlockedListModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
