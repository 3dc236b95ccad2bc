/*
 * Dagger factory that builds a new PrivatePresenter on every get(). The model and view Providers
 * feed the constructor. The four framework fields are then set through
 * PrivatePresenterMembersInjector's static setters, in the order error handler, application, image
 * loader, app manager. Nothing is cached here, so each get() draws fresh values from all six
 * Providers. create is a static shorthand for the constructor and takes the same argument order.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivatePresenterFactory implements Factory<PrivatePresenter> {
  private final Provider<PrivateContract.Model> modelProvider;

  private final Provider<PrivateContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrivatePresenterFactory(
      Provider<PrivateContract.Model> modelProvider,
      Provider<PrivateContract.View> viewProvider,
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
  public PrivatePresenter get() {
    // Field injection happens only after construction, so the PrivatePresenter constructor cannot
    // rely on these four fields.
    PrivatePresenter instance = new PrivatePresenter(modelProvider.get(), viewProvider.get());
    PrivatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PrivatePresenterFactory create(
      Provider<PrivateContract.Model> modelProvider,
      Provider<PrivateContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments pass through unchanged and in the same order, so the Providers must be given as
    // model, view, error handler, application, image loader, app manager.
    return new PrivatePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
