/*
 * Creates ScoringPresenter objects for Dagger from six providers: the model and view are
 * constructor arguments, and the error handler, application, image loader and app manager are then
 * assigned by ScoringPresenterInjector's static setters.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.ScoringContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoringPresenterFactory implements Factory<ScoringPresenter> {
  /**
   * Each provider is held, not resolved, so nothing is requested until get is called.
   */
  private final Provider<ScoringContract.Model> modelProvider;

  private final Provider<ScoringContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ScoringPresenterFactory(Provider<ScoringContract.Model> modelProvider,
      Provider<ScoringContract.View> viewProvider,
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
  public ScoringPresenter get() {
    // Every get call builds a fresh presenter and pulls one value from each provider, so any
    // sharing of those values is up to the providers' own scoping.
    ScoringPresenter instance = new ScoringPresenter(modelProvider.get(), viewProvider.get());
    // These four fields are set after the constructor returns, so none of them is available inside
    // ScoringPresenter's constructor.
    ScoringPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ScoringPresenterInjector.injectApplication(instance, applicationProvider.get());
    ScoringPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Each setter writes a separate field, so the order of these four calls does not change the
    // result.
    ScoringPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that forwards all six providers to the constructor unchanged.
   */
  public static ScoringPresenterFactory create(Provider<ScoringContract.Model> modelProvider,
      Provider<ScoringContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScoringPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
