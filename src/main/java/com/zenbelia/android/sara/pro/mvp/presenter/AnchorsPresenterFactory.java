/*
 * Builds AnchorsPresenter instances for dependency injection. Each get() pulls a model and a view
 * from their providers to construct a new presenter, then pulls four more dependencies and assigns
 * them through the static setters of AnchorsPresenterMembersInjector. All six providers are stored
 * when the factory is built and queried again on every get(), so each call yields a new presenter
 * with freshly requested dependencies.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorsPresenterFactory implements Factory<AnchorsPresenter> {
  private final Provider<AnchorsContract.Model> modelProvider;

  private final Provider<AnchorsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnchorsPresenterFactory(
      Provider<AnchorsContract.Model> modelProvider,
      Provider<AnchorsContract.View> viewProvider,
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
  public AnchorsPresenter get() {
    // Only model and view reach the constructor, so the error handler, application, image loader
    // and app manager are not yet assigned by this factory while the presenter's constructor runs.
    AnchorsPresenter instance = new AnchorsPresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes one field directly, so the order of these four calls does not matter, but
    // all must finish before the instance is returned.
    AnchorsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, so the argument order must match it
   * exactly.
   */
  public static AnchorsPresenterFactory create(
      Provider<AnchorsContract.Model> modelProvider,
      Provider<AnchorsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnchorsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
