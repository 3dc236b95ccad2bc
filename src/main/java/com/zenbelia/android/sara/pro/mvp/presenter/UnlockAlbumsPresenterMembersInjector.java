/*
 * Sets the error handler, application, image loader and app manager of an existing
 * UnlockAlbumsPresenter. injectMembers reads each stored provider and passes the value to a static
 * helper. UnlockAlbumsPresenterFactory calls those same helpers after construction, so both paths
 * assign these fields in the same way.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnlockAlbumsPresenterMembersInjector implements MembersInjector<UnlockAlbumsPresenter> {
  /**
   * Providers are read in the listed order. A null instance throws a NullPointerException in the
   * first helper.
   */
  @Override
  public void injectMembers(UnlockAlbumsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each helper performs a direct field assignment without checks; null values are stored as they
   * are.
   */
  public static void injectErrorHandler(UnlockAlbumsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UnlockAlbumsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UnlockAlbumsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UnlockAlbumsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers only; none is called before injectMembers.
   */
  public UnlockAlbumsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
}
