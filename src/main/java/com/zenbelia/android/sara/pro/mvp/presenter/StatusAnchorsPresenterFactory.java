/*
 * Creates a StatusAnchorsPresenter for dependency injection: the constructor receives the model
 * and view, then StatusAnchorsPresenterMembersInjector's static setters fill in the error handler,
 * application, image loader and app manager. Each get builds a new presenter and asks each
 * provider for one value; create is a static shortcut to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.StatusAnchorsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatusAnchorsPresenterFactory implements Factory<StatusAnchorsPresenter> {
  /**
   * Held unresolved; a provider is asked for a value only inside get.
   */
  private final Provider<StatusAnchorsContract.Model> modelProvider;

  private final Provider<StatusAnchorsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StatusAnchorsPresenterFactory(
      Provider<StatusAnchorsContract.Model> modelProvider,
      Provider<StatusAnchorsContract.View> viewProvider,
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
  public StatusAnchorsPresenter get() {
    // Fields are set only after construction, so none of the four injected dependencies is
    // available inside the presenter's constructor.
    StatusAnchorsPresenter instance =
        new StatusAnchorsPresenter(modelProvider.get(), viewProvider.get());
    // The error handler ends up in the presenter's field named rxErrorHandler, unlike
    // OfficialPresenter's errorHandler.
    StatusAnchorsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StatusAnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StatusAnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StatusAnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor.
   */
  public static StatusAnchorsPresenterFactory create(
      Provider<StatusAnchorsContract.Model> modelProvider,
      Provider<StatusAnchorsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StatusAnchorsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
