/*
 * Fills RankTabPresenter's error handler, application, image loader and app manager fields through
 * four static methods, each a direct field assignment. Callers such as a generated factory must
 * use these static methods, because injectMembers assigns nothing.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankTabPresenterInjector
    implements MembersInjector<RankTabPresenter> {
  @Override
  public void injectMembers(RankTabPresenter instance) {
    // Injection happens through the static inject methods below.
  }

  /**
   * The handler is written straight into mErrorHandler. A null argument is stored as given.
   */
  public static void injectErrorHandler(
      RankTabPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RankTabPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(RankTabPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Like the other setters, this overwrites any earlier value without checking it.
   */
  public static void injectAppManager(RankTabPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
