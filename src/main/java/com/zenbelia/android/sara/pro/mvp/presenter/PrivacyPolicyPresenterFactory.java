/*
 * Dagger factory that builds PrivacyPolicyPresenter. It keeps one Provider per dependency, creates
 * the presenter from the model and view, and then sets its error handler, application, image
 * loader and app manager through PrivacyPolicyPresenterMembersInjector's static methods. Every
 * get() call asks each provider again and returns a new presenter instance.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PrivacyPolicyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter> {
  private final Provider<PrivacyPolicyContract.Model> modelProvider;

  private final Provider<PrivacyPolicyContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Storing the providers does not resolve them; each one is first called inside get().
   */
  public PrivacyPolicyPresenterFactory(
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> viewProvider,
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
  public PrivacyPolicyPresenter get() {
    // The presenter's constructor sees only the model and view, because the four other fields are
    // injected after it returns.
    PrivacyPolicyPresenter instance =
        new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    // These calls can run in any order, since each one assigns a different field of the instance.
    PrivacyPolicyPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the public constructor that takes the providers in the same order and
   * builds nothing yet.
   */
  public static PrivacyPolicyPresenterFactory create(
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
