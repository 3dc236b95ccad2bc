/*
 * Builds AboutUsPresenter objects for Dagger. Each get() call constructs a presenter from the
 * model and view providers, then sets four more dependencies through the static setters of
 * AboutUsPresenterMembersInjector. The factory holds providers rather than values, so every get()
 * asks each provider again; whether the same objects come back depends on how those providers are
 * scoped.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AboutUsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Only model and view go through the constructor, so the error handler, application, image
    // loader and app manager are still unset while AboutUsPresenter's constructor runs.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked for its value at this point, so the providers are consulted in the
    // order these four lines appear.
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static entry point that matches the constructor, taking the same six providers in the same
    // order.
    return new AboutUsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
