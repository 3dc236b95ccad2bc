/*
 * Creates an OfficialPresenter for dependency injection in two steps: the constructor takes the
 * model and view, then the four remaining dependencies are written into its fields through
 * OfficialPresenterMembersInjector's static setters. Each get call builds a new presenter and asks
 * every provider for one value, and the static create method only wraps the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.OfficialContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfficialPresenterFactory implements Factory<OfficialPresenter> {
  /**
   * Providers are only stored here; nothing is resolved until get runs.
   */
  private final Provider<OfficialContract.Model> modelProvider;

  private final Provider<OfficialContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OfficialPresenterFactory(
      Provider<OfficialContract.Model> modelProvider,
      Provider<OfficialContract.View> viewProvider,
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
  public OfficialPresenter get() {
    // The field setters run after the constructor, so the error handler, application, image loader
    // and app manager are still unset while the constructor runs.
    OfficialPresenter instance =
        new OfficialPresenter(modelProvider.get(), viewProvider.get());
    // Setter order follows the providers' order; each setter only assigns a field, so the order
    // has no effect on the result.
    OfficialPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OfficialPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OfficialPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OfficialPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OfficialPresenterFactory create(
      Provider<OfficialContract.Model> modelProvider,
      Provider<OfficialContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OfficialPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
