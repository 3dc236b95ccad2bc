/*
 * Assigns PhoneBindingInputCodePresenter's four injected fields. injectMembers fetches one value
 * from each provider and passes it to a static helper. The helpers are public so the presenter's
 * factory can reuse them right after construction. Each helper is a bare assignment, so null
 * values are stored unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputCodePresenterMembersInjector implements MembersInjector<PhoneBindingInputCodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneBindingInputCodePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Fetches fresh values on every call, so injecting the same presenter again replaces all four
   * fields.
   */
  @Override
  public void injectMembers(PhoneBindingInputCodePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Shared by injectMembers and by PhoneBindingInputCodePresenterFactory.get().
   */
  public static void injectMErrorHandler(PhoneBindingInputCodePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PhoneBindingInputCodePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PhoneBindingInputCodePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PhoneBindingInputCodePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
