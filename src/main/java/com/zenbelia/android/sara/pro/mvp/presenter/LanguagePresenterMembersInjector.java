/*
 * Assigns four framework dependencies to an existing LanguagePresenter by writing its fields
 * directly. injectMembers pulls one value from each provider per call. The static setters are also
 * called by LanguagePresenterFactory right after it constructs a presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanguagePresenterMembersInjector implements MembersInjector<LanguagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LanguagePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(LanguagePresenter instance) {
    // Every call reads all four providers again, so injecting the same presenter twice can assign
    // different objects if the providers are not scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LanguagePresenter instance,
      RxErrorHandler mErrorHandler) {
    // These are plain field writes, which only compile because LanguagePresenter's fields are
    // accessible from this package. Passing null stores null.
    instance.rxErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LanguagePresenter instance, Application mApplication) {
    // Overwrites any earlier application value without checks.
    instance.application = mApplication;
  }

  public static void injectMImageLoader(LanguagePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(LanguagePresenter instance, AppManager mAppManager) {
    // The app manager is written last when injectMembers runs, matching the order used by
    // LanguagePresenterFactory.get().
    instance.appManager = mAppManager;
  }
}
