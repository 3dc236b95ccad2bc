/*
 * Fills the error handler, application, image loader and app manager fields of an existing
 * NewUserAwardPresenter. injectMembers reads the stored providers and passes each value to a
 * static helper. NewUserAwardPresenterFactory calls the same helpers after constructing a
 * presenter, so both paths assign these fields in the same way.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewUserAwardPresenterMembersInjector implements MembersInjector<NewUserAwardPresenter> {
  /**
   * Providers are read in the listed order. A null instance fails at the first helper with a
   * NullPointerException.
   */
  @Override
  public void injectMembers(NewUserAwardPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each helper writes its field directly without checks, so a null value is stored unchanged.
   */
  public static void injectErrorHandler(NewUserAwardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewUserAwardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewUserAwardPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewUserAwardPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; none is called until injectMembers.
   */
  public NewUserAwardPresenterMembersInjector(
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
