/*
 * Builds a new VIPPresenter on each get(). It takes the model and view from their providers for
 * the two-argument constructor, then sets the error handler, application, image loader and app
 * manager through VIPPresenterMembersInjector. Because those four are set after construction, the
 * presenter's constructor cannot see them. The static create only calls the constructor with the
 * same six providers.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPPresenterFactory implements Factory<VIPPresenter> {
  /**
   * Providers are kept rather than values, so each get() asks them again; whether that yields a
   * fresh or a shared object depends on how each provider is scoped.
   */
  private final Provider<VIPContract.Model> modelProvider;

  private final Provider<VIPContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VIPPresenterFactory(
      Provider<VIPContract.Model> modelProvider,
      Provider<VIPContract.View> viewProvider,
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
  public VIPPresenter get() {
    // The constructor must run first, because the member injector needs an existing instance to
    // write into.
    VIPPresenter instance =
        new VIPPresenter(modelProvider.get(), viewProvider.get());
    VIPPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    VIPPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    VIPPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    VIPPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the argument order matches it one for one.
   */
  public static VIPPresenterFactory create(
      Provider<VIPContract.Model> modelProvider,
      Provider<VIPContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VIPPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
