/*
 * Assigns VideoInvitationPresenter's four injected fields from providers. injectMembers fetches a
 * fresh value from each provider and passes it to a static helper. The factory calls the same
 * helpers after construction. Each helper is a bare assignment, so null is stored as given.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoInvitationPresenterMembersInjector implements MembersInjector<VideoInvitationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoInvitationPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Fetches fresh values on every call; injecting the same presenter twice overwrites all four
   * fields.
   */
  @Override
  public void injectMembers(VideoInvitationPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The parameter is named errorHandler, but it is written to the presenter's mErrorHandler field.
   * The same pattern holds for the helpers below.
   */
  public static void injectErrorHandler(VideoInvitationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VideoInvitationPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VideoInvitationPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VideoInvitationPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
