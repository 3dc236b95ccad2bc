/*
 * Creates RankingPresenter objects on demand for Dagger. get builds the presenter from the model
 * and view providers, then sets its mErrorHandler, mApplication, mImageLoader and mAppManager
 * fields through RankingPresenterMembersInjector before returning it. Each call stands alone and
 * asks every provider again, so the factory holds no presenter state.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.RankingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPresenterFactory implements Factory<RankingPresenter> {
  /**
   * The provider references are final and fixed at construction; the values they yield are read
   * only inside get.
   */
  private final Provider<RankingContract.Model> modelProvider;

  private final Provider<RankingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingPresenterFactory(
      Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View> viewProvider,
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
  public RankingPresenter get() {
    // If any provider throws, get throws too. A presenter built before that point is then dropped
    // without being returned.
    RankingPresenter instance = new RankingPresenter(modelProvider.get(), viewProvider.get());
    RankingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RankingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RankingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor, keeping the same argument order.
   */
  public static RankingPresenterFactory create(
      Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
