/*
 * Static setters that RankingPresenterFactory uses to fill the m-prefixed framework fields of a
 * new RankingPresenter. injectMembers throws, so these four methods are the only way values get
 * in.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPresenterMembersInjector implements MembersInjector<RankingPresenter> {
  @Override
  public void injectMembers(RankingPresenter instance) {
    // Members are set by the factory through the static inject methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Each setter assigns directly without checks, so the field holds exactly what the provider
   * returned, null included.
   */
  public static void injectErrorHandler(RankingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RankingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(RankingPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(RankingPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
