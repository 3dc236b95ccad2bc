/*
 * Dagger factory that builds a new PhoneBindingInputCodePresenter on each get() call. The model
 * and view pass through the constructor. The error handler, application, image loader and app
 * manager are then assigned through PhoneBindingInputCodePresenterMembersInjector's static
 * helpers. Every provider is asked once per get(), so whether presenters share a value depends on
 * the providers' scopes.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputCodePresenterFactory implements Factory<PhoneBindingInputCodePresenter> {
  /**
   * Constructor inputs; the four providers below feed field injection afterwards.
   */
  private final Provider<PhoneBindingInputCodeContract.Model> modelProvider;

  private final Provider<PhoneBindingInputCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneBindingInputCodePresenterFactory(
      Provider<PhoneBindingInputCodeContract.Model> modelProvider,
      Provider<PhoneBindingInputCodeContract.View> rootViewProvider,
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
   * Field injection happens after the constructor returns. So the presenter's constructor still
   * sees mErrorHandler, mApplication, mImageLoader and mAppManager unset.
   */
  @Override
  public PhoneBindingInputCodePresenter get() {
    PhoneBindingInputCodePresenter instance = new PhoneBindingInputCodePresenter(modelProvider.get(), rootViewProvider.get());
    PhoneBindingInputCodePresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneBindingInputCodePresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneBindingInputCodePresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // mAppManager is the last field set; after this the presenter is fully wired and returned.
    PhoneBindingInputCodePresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor. It stores the six providers and calls none of them until get()
   * runs.
   */
  public static PhoneBindingInputCodePresenterFactory create(
      Provider<PhoneBindingInputCodeContract.Model> modelProvider,
      Provider<PhoneBindingInputCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PhoneBindingInputCodePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
