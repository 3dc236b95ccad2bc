/*
 * Builds AutoVideoInvitationPresenter instances for Dagger. Each get call asks every one of the
 * six providers for a value. The model and view go into the constructor first. The error handler,
 * application, image loader and app manager are then written onto the new presenter through the
 * static setters of AutoVideoInvitationPresenterMembersInjector. The presenter is complete only
 * after all four setter calls, so nothing should use it between construction and the return.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AutoVideoInvitationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AutoVideoInvitationPresenterFactory implements Factory<AutoVideoInvitationPresenter> {
  /**
   * Each provider is queried once per get call. Whether two presenters share a model or view
   * therefore depends on how that provider is bound.
   */
  private final Provider<AutoVideoInvitationContract.Model> modelProvider;

  private final Provider<AutoVideoInvitationContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AutoVideoInvitationPresenterFactory(
      Provider<AutoVideoInvitationContract.Model> modelProvider,
      Provider<AutoVideoInvitationContract.View> viewProvider,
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
  public AutoVideoInvitationPresenter get() {
    // The constructor must run first because the setters need an existing instance. The four
    // injections after it each write a separate field, so their order does not matter to one
    // another.
    AutoVideoInvitationPresenter instance = new AutoVideoInvitationPresenter(modelProvider.get(), viewProvider.get());
    AutoVideoInvitationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AutoVideoInvitationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AutoVideoInvitationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AutoVideoInvitationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, with the same argument order.
   */
  public static AutoVideoInvitationPresenterFactory create(
      Provider<AutoVideoInvitationContract.Model> modelProvider,
      Provider<AutoVideoInvitationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AutoVideoInvitationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
