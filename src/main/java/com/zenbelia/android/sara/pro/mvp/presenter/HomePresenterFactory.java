/*
 * Dagger factory for HomePresenter. get() builds the presenter from the model and view providers,
 * then sets its error handler, application, image loader and app manager through
 * HomePresenter_MembersInjector. It returns a new instance on every call.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Each provider is stored unresolved, and none is asked for a value until get() runs.
   */
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> viewProvider,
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
  public HomePresenter get() {
    // Model and view are constructor arguments, while the four helpers are written into the
    // finished instance. They are therefore still null while the presenter's constructor runs.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Each helper provider is called once per presenter, in the order shown.
    HomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that takes the six providers in the same order as the constructor.
   */
  public static HomePresenterFactory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
