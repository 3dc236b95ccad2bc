/*
 * Creates LanguagePresenter objects for Dagger. get() calls the constructor with the model and
 * view from their providers, then assigns the error handler, application, image loader and app
 * manager through LanguagePresenterMembersInjector's static methods. Because only providers are
 * stored, each get() pulls a value from all six again, and a new presenter is built on every call.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final Provider<LanguageContract.Model> modelProvider;

  private final Provider<LanguageContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LanguagePresenterFactory(Provider<LanguageContract.Model> modelProvider,
      Provider<LanguageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LanguagePresenter get() {
    // The constructor sees only model and view. The four values set below are not available until
    // it has returned.
    LanguagePresenter instance = new LanguagePresenter(modelProvider.get(), viewProvider.get());
    // The static injectors are used directly, so no LanguagePresenterMembersInjector instance is
    // needed. The provider order here sets the order of get() calls.
    LanguagePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    LanguagePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    LanguagePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    LanguagePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LanguagePresenterFactory create(Provider<LanguageContract.Model> modelProvider,
      Provider<LanguageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same result as calling the constructor with these six providers in this order.
    return new LanguagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
