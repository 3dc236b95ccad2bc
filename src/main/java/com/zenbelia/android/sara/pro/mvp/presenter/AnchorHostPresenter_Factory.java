/*
 * Dagger factory that builds AnchorHostPresenter instances from six providers: model, view, error
 * handler, app manager, image loader and application. Each get() creates a new presenter with the
 * no-argument constructor. It then writes every dependency into the presenter's fields, one
 * provider call each. The static create method is the usual way to obtain the factory and only
 * forwards its arguments to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AnchorHostPresenter through its no-argument constructor, then sets model, view and
 * the framework objects.
 */
public final class AnchorHostPresenter_Factory implements Factory<AnchorHostPresenter> {
  private final Provider<AnchorHostContract.Model> modelProvider;

  private final Provider<AnchorHostContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public AnchorHostPresenter_Factory(Provider<AnchorHostContract.Model> modelProvider,
      Provider<AnchorHostContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnchorHostPresenter get() {
    // The presenter starts with no model or view, so code run from its constructor sees all six
    // fields unset until the assignments below run.
    AnchorHostPresenter instance = new AnchorHostPresenter();
    // The fields are written directly, so they must stay accessible from this package. A new value
    // is pulled from every provider on each get().
    instance.mModel = modelProvider.get();
    instance.mRootView = viewProvider.get();
    instance.rxErrorHandler = rxErrorHandlerProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * create only forwards the six providers; it caches nothing, so two calls give two separate
   * factories.
   */
  public static AnchorHostPresenter_Factory create(Provider<AnchorHostContract.Model> modelProvider,
      Provider<AnchorHostContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new AnchorHostPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider,
        appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
