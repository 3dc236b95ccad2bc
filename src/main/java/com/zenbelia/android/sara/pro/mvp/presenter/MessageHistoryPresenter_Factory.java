/*
 * Builds MessageHistoryPresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers, then sets its four remaining fields through the static setters of
 * MessageHistoryPresenterMembersInjector. The static create method simply wraps the constructor
 * and takes the same six providers in the same order.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessageHistoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryPresenter_Factory implements Factory<MessageHistoryPresenter> {
  private final Provider<MessageHistoryContract.Model> modelProvider;

  private final Provider<MessageHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageHistoryPresenter_Factory(Provider<MessageHistoryContract.Model> modelProvider,
      Provider<MessageHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageHistoryPresenter get() {
    // The constructor runs before any setter below. Inside the presenter's constructor,
    // rxErrorHandler, application, imageLoader and appManager are therefore still at their default
    // null.
    MessageHistoryPresenter instance = new MessageHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter call draws one fresh value from its provider, so unscoped providers give every
    // presenter built here its own objects.
    MessageHistoryPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MessageHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MessageHistoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The argument order is model, view, error handler, application, image loader, app manager,
   * matching the constructor exactly. The factory caches nothing, so every get() on it builds a
   * new presenter.
   */
  public static MessageHistoryPresenter_Factory create(
      Provider<MessageHistoryContract.Model> modelProvider,
      Provider<MessageHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageHistoryPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
