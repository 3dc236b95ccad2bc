/*
 * Assigns the error handler, application, image loader and app manager fields of an existing
 * SettingsPresenter. injectMembers pulls one value from each stored provider and passes it to the
 * matching static helper. SettingsPresenterFactory reuses those helpers, so both injection paths
 * write the fields in the same way.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Reads the providers in the listed order. A null instance throws a NullPointerException in the
   * first helper.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each helper is a plain field write without checks; a null value is stored as given.
   */
  public static void injectErrorHandler(SettingsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers only; they are first read in injectMembers.
   */
  public SettingsPresenterMembersInjector(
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
