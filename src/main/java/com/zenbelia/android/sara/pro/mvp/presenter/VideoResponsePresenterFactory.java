/*
 * Dagger factory that returns a fresh VideoResponsePresenter from each get() call. It passes the
 * model and view to the constructor, then sets the error handler, application, image loader and
 * app manager through VideoResponsePresenter_MembersInjector.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating VideoResponsePresenter objects.
 */
public final class VideoResponsePresenterFactory implements Factory<VideoResponsePresenter> {
  private final Provider<VideoResponseContract.Model> modelProvider;
  
  private final Provider<VideoResponseContract.View> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only stores the providers; none is called until get().
   */
  public VideoResponsePresenterFactory(
      Provider<VideoResponseContract.Model> modelProvider,
      Provider<VideoResponseContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) { 
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoResponsePresenter get() {  
    // A new presenter is created per call, while each dependency comes from its provider's get(),
    // so reuse of those objects is governed by the provider's scope.
    VideoResponsePresenter instance = new VideoResponsePresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so these four fields are not yet set while the presenter
    // constructor runs.
    VideoResponsePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoResponsePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoResponsePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoResponsePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method with the same argument order as the constructor.
   */
  public static VideoResponsePresenterFactory create(
      Provider<VideoResponseContract.Model> modelProvider,
      Provider<VideoResponseContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) { 
    return new VideoResponsePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
