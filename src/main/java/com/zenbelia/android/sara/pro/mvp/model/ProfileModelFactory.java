/*
 * Supplies ProfileModel objects to Dagger. get() passes the repository manager into the
 * constructor, then sets the gson and application fields through the static setters of
 * ProfileModelInjector, and returns the model.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModelFactory implements Factory<ProfileModel>{
private final Provider<IRepositoryManager> repositoryManagerProvider;
private final Provider<Gson> gsonProvider;
private final Provider<Application> applicationProvider;

/**
 * Only stores the providers; none of them is called until get() runs.
 */
public ProfileModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

public static ProfileModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProfileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }


@Override
public ProfileModel get() {
  // The model has to exist before its fields can be written, and each call creates a new instance
  // rather than reusing one.
  ProfileModel instance = new ProfileModel(repositoryManagerProvider.get());
  ProfileModelInjector.injectGson(instance, gsonProvider.get());
  ProfileModelInjector.injectApplication(instance, applicationProvider.get());
  return instance;
}

}
