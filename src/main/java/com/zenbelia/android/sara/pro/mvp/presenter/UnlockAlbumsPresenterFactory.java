/*
 * Builds UnlockAlbumsPresenter instances for dependency injection. The six providers are stored
 * unchanged and are read only when get() runs. The model and view go into the constructor. The
 * error handler, application, image loader and app manager are then written through
 * UnlockAlbumsPresenterMembersInjector's static helpers, so none of these four is available to the
 * constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnlockAlbumsPresenterFactory implements Factory<UnlockAlbumsPresenter> {
  private final Provider<UnlockAlbumsContract.Model> modelProvider;

  private final Provider<UnlockAlbumsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UnlockAlbumsPresenterFactory(
      Provider<UnlockAlbumsContract.Model> modelProvider,
      Provider<UnlockAlbumsContract.View> viewProvider,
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

  /**
   * Each call constructs a separate presenter and asks every provider for a value. Whether the
   * dependencies are shared is up to the providers.
   */
  @Override
  public UnlockAlbumsPresenter get() {
    UnlockAlbumsPresenter instance =
        new UnlockAlbumsPresenter(modelProvider.get(), viewProvider.get());
    // Field writes follow construction in the fixed order error handler, application, image
    // loader, app manager.
    UnlockAlbumsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnlockAlbumsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UnlockAlbumsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UnlockAlbumsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without reading them; they are first used in
   * get().
   */
  public static UnlockAlbumsPresenterFactory create(
      Provider<UnlockAlbumsContract.Model> modelProvider,
      Provider<UnlockAlbumsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UnlockAlbumsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
