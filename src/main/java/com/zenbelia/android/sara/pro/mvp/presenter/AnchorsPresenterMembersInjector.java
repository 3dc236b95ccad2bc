package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that fill the four injected fields of an AnchorsPresenter by direct assignment,
 * so those fields must stay visible within this package.
 */
public final class AnchorsPresenterMembersInjector implements MembersInjector<AnchorsPresenter> {
  public static void injectErrorHandler(AnchorsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AnchorsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AnchorsPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AnchorsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
