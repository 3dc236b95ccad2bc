/*
 * Builds GiftFragmentPresenter instances for Dagger. get constructs the presenter from the model
 * and view providers, then sets the error handler, application, image loader and app manager
 * through GiftFragmentPresenterMembersInjector's static setters. Every get call asks each provider
 * again, and create only forwards to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.GiftFragmentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftFragmentPresenterFactory implements Factory<GiftFragmentPresenter> {
  /**
   * Providers are kept so that resolution is deferred until get is called.
   */
  private final Provider<GiftFragmentContract.Model> modelProvider;
  private final Provider<GiftFragmentContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GiftFragmentPresenterFactory(
      Provider<GiftFragmentContract.Model> modelProvider,
      Provider<GiftFragmentContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GiftFragmentPresenter get() {
    // The instance must exist before its fields can be injected, so construction comes first.
    GiftFragmentPresenter instance = new GiftFragmentPresenter(
        modelProvider.get(), viewProvider.get());
    // Each setter assigns one field only, so these four calls can run in any order.
    GiftFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GiftFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GiftFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GiftFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same six providers in the same order as the constructor; returns a new factory on every call.
   */
  public static GiftFragmentPresenterFactory create(
      Provider<GiftFragmentContract.Model> modelProvider,
      Provider<GiftFragmentContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GiftFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
