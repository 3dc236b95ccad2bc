/*
 * Dagger factory that produces a fully wired GetCoinsPresenter on each get call. It keeps six
 * providers and builds the presenter from the model and view providers. It then fills
 * errorHandler, application, imageLoader and appManager through GetCoinsPresenterMembersInjector.
 * Nothing is cached, so every call yields a new presenter and pulls a fresh value from each
 * provider.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetCoinsPresenterFactory implements Factory<GetCoinsPresenter> {
  /**
   * All six providers are stored unchanged. A null provider is not checked here and would only
   * fail once get calls it.
   */
  private final Provider<GetCoinsContract.Model> modelProvider;

  private final Provider<GetCoinsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GetCoinsPresenterFactory(
      Provider<GetCoinsContract.Model> modelProvider,
      Provider<GetCoinsContract.View> viewProvider,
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
  public GetCoinsPresenter get() {
    // The model and view go through the constructor. The other four values can only be set once
    // the object exists.
    GetCoinsPresenter instance = new GetCoinsPresenter(modelProvider.get(), viewProvider.get());
    GetCoinsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GetCoinsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GetCoinsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GetCoinsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as calling the constructor, offered as a single static call for the code that
   * builds the factory.
   */
  public static GetCoinsPresenterFactory create(
      Provider<GetCoinsContract.Model> modelProvider,
      Provider<GetCoinsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GetCoinsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
