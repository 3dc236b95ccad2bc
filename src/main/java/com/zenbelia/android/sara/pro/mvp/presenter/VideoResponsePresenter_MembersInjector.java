/*
 * Assigns the error handler, application, image loader and app manager of an existing
 * VideoResponsePresenter. injectMembers takes one value from each of the four stored providers and
 * routes it through a public static setter that writes the field directly. Callers that already
 * hold a value can use a setter alone, without an injector.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoResponsePresenter_MembersInjector implements MembersInjector<VideoResponsePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoResponsePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(VideoResponsePresenter instance) {
    // Every call reads each provider again, so an unscoped provider can give each injected
    // presenter a separate object.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(VideoResponsePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The field is named rxErrorHandler even though the setter is injectErrorHandler.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(VideoResponsePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoResponsePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoResponsePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
