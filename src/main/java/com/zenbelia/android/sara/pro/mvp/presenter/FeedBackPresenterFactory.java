/*
 * Builds FeedBackPresenter instances for dependency injection. The six providers are stored as
 * given and are first read in get(). The model and view go into the constructor. The error
 * handler, application, image loader and app manager are then set as fields through the static
 * helpers of FeedBackPresenterMembersInjector, so construction comes before field injection.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.FeedBackContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  private final Provider<FeedBackContract.Model> modelProvider;

  private final Provider<FeedBackContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterFactory(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> viewProvider,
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
   * Each call constructs a new presenter and asks every provider for a value again. Whether those
   * values are shared between presenters depends on the providers, not on this method.
   */
  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance =
        new FeedBackPresenter(modelProvider.get(), viewProvider.get());
    // These four fields are assigned only after the constructor returns, so the constructor body
    // sees them unset. They are set in the fixed order error handler, application, image loader,
    // app manager.
    FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers in a new factory. No provider is read until
   * get() runs.
   */
  public static FeedBackPresenterFactory create(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
