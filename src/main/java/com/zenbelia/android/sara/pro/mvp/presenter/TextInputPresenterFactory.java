/*
 * Dagger factory that creates a new TextInputPresenter on every get() call. The model and view go
 * into the constructor, and the error handler, application, image loader and app manager are then
 * set through TextInputPresenter_MembersInjector.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.TextInputContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating TextInputPresenter objects.
 */
public final class TextInputPresenterFactory implements Factory<TextInputPresenter> {
  private final Provider<TextInputContract.Model> modelProvider;
  
  private final Provider<TextInputContract.View> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the six providers without calling them; nothing is resolved until get() is invoked.
   */
  public TextInputPresenterFactory(
      Provider<TextInputContract.Model> modelProvider,
      Provider<TextInputContract.View> viewProvider,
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
  public TextInputPresenter get() {  
    // Each provider's get() is called anew for every presenter, so sharing across presenters
    // depends only on how each provider is scoped.
    TextInputPresenter instance = new TextInputPresenter(modelProvider.get(), viewProvider.get());
    // These four setters run after the constructor returns, so the presenter constructor must not
    // use the error handler, application, image loader or app manager.
    TextInputPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextInputPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TextInputPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextInputPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the providers in the same order.
   */
  public static TextInputPresenterFactory create(
      Provider<TextInputContract.Model> modelProvider,
      Provider<TextInputContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) { 
    return new TextInputPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
