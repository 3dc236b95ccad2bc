/*
 * Holds the static setters that GetCoinsPresenterFactory uses to write errorHandler, application,
 * imageLoader and appManager on a new GetCoinsPresenter. The interface method injectMembers
 * throws, so fields are set only through these setters.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetCoinsPresenterMembersInjector implements MembersInjector<GetCoinsPresenter> {
  @Override
  public void injectMembers(GetCoinsPresenter instance) {
    // Members are set by the factory through the static inject methods.
    throw new UnsupportedOperationException();
  }

  /**
   * No null checks are made here; whatever the provider returned is stored as is.
   */
  public static void injectErrorHandler(GetCoinsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GetCoinsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GetCoinsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GetCoinsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
