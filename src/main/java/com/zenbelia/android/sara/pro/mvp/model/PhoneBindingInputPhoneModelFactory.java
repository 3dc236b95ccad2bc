/*
 * Turns three providers into PhoneBindingInputPhoneModel objects for Dagger. get() creates the
 * model around the repository manager from its provider, then sets gson and application via the
 * static helpers of PhoneBindingInputPhoneModelMembersInjector. No model is cached, so each call
 * produces a fresh one with values freshly read from the providers.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingInputPhoneModelFactory implements Factory<PhoneBindingInputPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputPhoneModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingInputPhoneModel get() {
    // The instance has to exist before its fields can be written, which fixes this order of steps.
    PhoneBindingInputPhoneModel instance =
        new PhoneBindingInputPhoneModel(repositoryManagerProvider.get());
    PhoneBindingInputPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingInputPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static factory method that only stores the providers; resolution waits until get() is called.
   */
  public static PhoneBindingInputPhoneModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingInputPhoneModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
