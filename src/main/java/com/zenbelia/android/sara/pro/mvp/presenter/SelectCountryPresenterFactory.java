/*
 * Creates SelectCountryPresenter objects for Dagger: the model and view providers feed the
 * constructor, then SelectCountryPresenterMembersInjector assigns the error handler, application,
 * image loader and app manager. Its shape matches ScoringPresenterFactory, differing only in the
 * presenter, contract and injector types.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCountryPresenterFactory implements Factory<SelectCountryPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is requested until get runs.
   */
  private final Provider<SelectCountryContract.Model> modelProvider;

  private final Provider<SelectCountryContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectCountryPresenterFactory(Provider<SelectCountryContract.Model> modelProvider,
      Provider<SelectCountryContract.View> viewProvider,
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
  public SelectCountryPresenter get() {
    // Each get call pulls one value from every provider and builds a new presenter; whether those
    // values are shared depends on the providers' own scoping.
    SelectCountryPresenter instance = new SelectCountryPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so these four fields are still unset while
    // SelectCountryPresenter's constructor runs.
    SelectCountryPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectCountryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectCountryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectCountryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all six providers to the constructor unchanged.
   */
  public static SelectCountryPresenterFactory create(
      Provider<SelectCountryContract.Model> modelProvider,
      Provider<SelectCountryContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectCountryPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
