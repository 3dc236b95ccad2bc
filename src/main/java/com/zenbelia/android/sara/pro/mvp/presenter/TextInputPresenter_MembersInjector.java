/*
 * Sets the four framework dependencies of an existing TextInputPresenter: error handler,
 * application, image loader and app manager. injectMembers reads one value from each stored
 * provider and passes it to a public static setter that assigns the matching field directly. Each
 * setter can also be called on its own when only one field needs setting.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextInputPresenter_MembersInjector implements MembersInjector<TextInputPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TextInputPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(TextInputPresenter instance) {
    // Providers are read again on every call, so injecting a second presenter draws new values
    // rather than reusing those from the first.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(TextInputPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The setter is named injectErrorHandler, but the field it assigns is rxErrorHandler.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TextInputPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TextInputPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TextInputPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
