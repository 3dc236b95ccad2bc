/*
 * Builds NewUserAwardPresenter instances for dependency injection. The six providers are stored as
 * given and are first read in get(). The model and view reach the presenter through its
 * constructor. The remaining four dependencies are then written as fields through
 * NewUserAwardPresenterMembersInjector's static helpers, so the constructor runs before any of
 * them is set.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.NewUserAwardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewUserAwardPresenterFactory implements Factory<NewUserAwardPresenter> {
  private final Provider<NewUserAwardContract.Model> modelProvider;

  private final Provider<NewUserAwardContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewUserAwardPresenterFactory(
      Provider<NewUserAwardContract.Model> modelProvider,
      Provider<NewUserAwardContract.View> viewProvider,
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
   * Each call creates a fresh presenter and reads every provider again. Whether the injected
   * objects are shared between calls is decided by the providers.
   */
  @Override
  public NewUserAwardPresenter get() {
    NewUserAwardPresenter instance =
        new NewUserAwardPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so code in the presenter's constructor sees these four
    // fields unset. The order is error handler, application, image loader, app manager.
    NewUserAwardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewUserAwardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewUserAwardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewUserAwardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers. No provider is read until get() runs.
   */
  public static NewUserAwardPresenterFactory create(
      Provider<NewUserAwardContract.Model> modelProvider,
      Provider<NewUserAwardContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewUserAwardPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
