/*
 * Dagger members injector that sets the four framework fields of an AboutUsPresenter after the
 * presenter has been constructed. The constructor stores one Provider per field. injectMembers
 * asks each Provider for a value at call time, in a fixed order (error handler, application, image
 * loader, app manager), and passes it to the matching static setter. The static setters write
 * straight into the presenter's fields, so those fields must be visible to this package. A factory
 * that builds the presenter itself can also call the setters directly.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterMembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(AboutUsPresenter instance) {
    // Values are drawn from the Providers only when a presenter is injected, not when this
    // injector is built.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AboutUsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
