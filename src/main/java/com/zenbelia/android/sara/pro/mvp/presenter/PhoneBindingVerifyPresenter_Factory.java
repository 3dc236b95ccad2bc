/*
 * Builds PhoneBindingVerifyPresenter instances from six providers. Two of them feed the
 * constructor, and four are written into fields afterwards through the members injector's static
 * methods. create only wraps the providers; nothing is built until get is called.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingVerifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingVerifyPresenter_Factory implements Factory<PhoneBindingVerifyPresenter> {
  /**
   * The model and view providers are read on every get call and feed only the constructor.
   */
  private final Provider<PhoneBindingVerifyContract.Model> modelProvider;

  private final Provider<PhoneBindingVerifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneBindingVerifyPresenter_Factory(
      Provider<PhoneBindingVerifyContract.Model> modelProvider,
      Provider<PhoneBindingVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingVerifyPresenter get() {
    // Each get call builds a new presenter and reads every provider again; whether the providers
    // return the same objects each time is up to them.
    PhoneBindingVerifyPresenter instance =
        new PhoneBindingVerifyPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after the constructor returns, so the constructor cannot see the
    // error handler, application, image loader or app manager; they stay null until these four
    // calls finish.
    PhoneBindingVerifyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingVerifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingVerifyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingVerifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhoneBindingVerifyPresenter_Factory create(
      Provider<PhoneBindingVerifyContract.Model> modelProvider,
      Provider<PhoneBindingVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingVerifyPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
