/*
 * Dagger factory for PhoneBindingSuccessPresenter. Each get() creates the presenter from the model
 * and view providers, then fills in its error handler, application, image loader and app manager
 * through PhoneBindingSuccessPresenter_MembersInjector. Every call yields a separate instance.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingSuccessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingSuccessPresenterFactory implements Factory<PhoneBindingSuccessPresenter> {
  /**
   * All six providers are held as given and only resolved inside get().
   */
  private final Provider<PhoneBindingSuccessContract.Model> modelProvider;

  private final Provider<PhoneBindingSuccessContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneBindingSuccessPresenterFactory(
      Provider<PhoneBindingSuccessContract.Model> modelProvider,
      Provider<PhoneBindingSuccessContract.View> viewProvider,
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
  public PhoneBindingSuccessPresenter get() {
    // Only model and view are available to the presenter's constructor. The error handler,
    // application, image loader and app manager arrive afterwards and are unset until then.
    PhoneBindingSuccessPresenter instance = new PhoneBindingSuccessPresenter(modelProvider.get(), viewProvider.get());
    PhoneBindingSuccessPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PhoneBindingSuccessPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingSuccessPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The app manager is the last one injected, so the instance is complete only when get()
    // returns.
    PhoneBindingSuccessPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that passes the six providers straight to the constructor in the same order.
   */
  public static PhoneBindingSuccessPresenterFactory create(
      Provider<PhoneBindingSuccessContract.Model> modelProvider,
      Provider<PhoneBindingSuccessContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingSuccessPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
