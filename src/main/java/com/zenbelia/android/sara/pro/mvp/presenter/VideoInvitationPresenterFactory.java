/*
 * Dagger factory that builds a new VideoInvitationPresenter on each get() call. The model and view
 * are passed to the constructor. The error handler, application, image loader and app manager are
 * then set through VideoInvitationPresenterMembersInjector's static helpers. Each get() asks every
 * provider exactly once. Whether presenters share those values depends on the providers' scopes.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoInvitationPresenterFactory implements Factory<VideoInvitationPresenter> {
  /**
   * Constructor inputs; the other four providers feed field injection.
   */
  private final Provider<VideoInvitationContract.Model> modelProvider;

  private final Provider<VideoInvitationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoInvitationPresenterFactory(Provider<VideoInvitationContract.Model> modelProvider,
      Provider<VideoInvitationContract.View> rootViewProvider,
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
   * Fields are assigned after the constructor returns. So the presenter's constructor still sees
   * mErrorHandler, mApplication, mImageLoader and mAppManager unset.
   */
  @Override
  public VideoInvitationPresenter get() {
    VideoInvitationPresenter instance = new VideoInvitationPresenter(modelProvider.get(), rootViewProvider.get());
    VideoInvitationPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    VideoInvitationPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    VideoInvitationPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    VideoInvitationPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor. It stores the providers without calling them.
   */
  public static VideoInvitationPresenterFactory create(
      Provider<VideoInvitationContract.Model> modelProvider,
      Provider<VideoInvitationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoInvitationPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
