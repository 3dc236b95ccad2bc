/*
 * Dagger factory that builds a new PhoneBindingInputPhonePresenter on each get() call. The model
 * and view are passed to the constructor. The four remaining fields are then set through the
 * static helpers of PhoneBindingInputPhonePresenter_MembersInjector. Each get() calls every
 * provider exactly once. Whether the resulting objects are shared between presenters depends on
 * how the providers are scoped.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputPhonePresenterFactory implements Factory<PhoneBindingInputPhonePresenter> {
  /**
   * Constructor inputs; the other four providers are for field injection only.
   */
  private final Provider<PhoneBindingInputPhoneContract.Model> modelProvider;

  private final Provider<PhoneBindingInputPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneBindingInputPhonePresenterFactory(
      Provider<PhoneBindingInputPhoneContract.Model> modelProvider,
      Provider<PhoneBindingInputPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor runs before the fields are set. The presenter's mAppManager, read by
   * PhoneBindingInputPhoneSubscriber to resolve messages, is only available once this method
   * returns.
   */
  @Override
  public PhoneBindingInputPhonePresenter get() {
    PhoneBindingInputPhonePresenter instance = new PhoneBindingInputPhonePresenter(modelProvider.get(), rootViewProvider.get());
    // Static helpers on the injector class do the assignments, so this factory and member
    // injection set fields the same way.
    PhoneBindingInputPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneBindingInputPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneBindingInputPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhoneBindingInputPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor. No provider is called here.
   */
  public static PhoneBindingInputPhonePresenterFactory create(
      Provider<PhoneBindingInputPhoneContract.Model> modelProvider,
      Provider<PhoneBindingInputPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PhoneBindingInputPhonePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
