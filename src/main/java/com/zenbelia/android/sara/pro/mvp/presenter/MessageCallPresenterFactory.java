/*
 * Builds MessageCallPresenter instances for Dagger. get() constructs the presenter from the model
 * and view providers, then sets the error handler, application, image loader and app manager
 * through MessageCallPresenterInjector's static setters. Each call to get() asks every provider
 * once and returns a presenter built from those values. create is a static shortcut to the
 * constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessageCallContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCallPresenterFactory implements Factory<MessageCallPresenter> {
  private final Provider<MessageCallContract.Model> modelProvider;

  private final Provider<MessageCallContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores the six providers. No dependency is requested until get() runs.
   */
  public MessageCallPresenterFactory(
      Provider<MessageCallContract.Model> modelProvider,
      Provider<MessageCallContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageCallPresenter get() {
    // Model and view are constructor arguments, so they are available inside the
    // MessageCallPresenter constructor. The other four are assigned afterwards, so they are still
    // unset while that constructor runs.
    MessageCallPresenter instance =
        new MessageCallPresenter(modelProvider.get(), viewProvider.get());
    // These four setters only assign fields, so their order among themselves does not matter. All
    // of them must run before the instance is returned, or the presenter would hold null
    // dependencies.
    MessageCallPresenterInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MessageCallPresenterInjector.setApplication(instance, applicationProvider.get());
    MessageCallPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MessageCallPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same object as calling the constructor directly with the same six providers.
   */
  public static MessageCallPresenterFactory create(
      Provider<MessageCallContract.Model> modelProvider,
      Provider<MessageCallContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageCallPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
