/*
 * Dagger factory that builds LangAnchorsPresenter. It holds one Provider per dependency,
 * constructs the presenter from the model and view, and then fills its error handler, application,
 * image loader and app manager through LangAnchorsPresenterMembersInjector's static methods. Each
 * get() call asks every provider again and returns a new presenter instance.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LangAnchorsPresenterFactory implements Factory<LangAnchorsPresenter> {
  private final Provider<LangAnchorsContract.Model> modelProvider;

  private final Provider<LangAnchorsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here; no dependency is created until get() is called.
   */
  public LangAnchorsPresenterFactory(
      Provider<LangAnchorsContract.Model> modelProvider,
      Provider<LangAnchorsContract.View> viewProvider,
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
  public LangAnchorsPresenter get() {
    // The constructor runs before any field injection, so the four injected fields are still null
    // inside it.
    LangAnchorsPresenter instance =
        new LangAnchorsPresenter(modelProvider.get(), viewProvider.get());
    // The order of these four calls does not matter, since each static method writes its own
    // separate field.
    LangAnchorsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    LangAnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LangAnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LangAnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the public constructor, taking the providers in the
   * same order.
   */
  public static LangAnchorsPresenterFactory create(
      Provider<LangAnchorsContract.Model> modelProvider,
      Provider<LangAnchorsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LangAnchorsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
