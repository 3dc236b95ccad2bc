/*
 * Static setters that write each injected dependency into a StatusAnchorsPresenter field, called
 * by StatusAnchorsPresenterFactory right after it constructs the presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatusAnchorsPresenterMembersInjector implements MembersInjector<StatusAnchorsPresenter> {
  /**
   * Left empty, so this method sets nothing; only the static setters assign fields.
   */
  @Override
  public void injectMembers(StatusAnchorsPresenter instance) {
  }

  public static void injectErrorHandler(StatusAnchorsPresenter instance,
      RxErrorHandler errorHandler) {
    // The target here is rxErrorHandler, not errorHandler.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(StatusAnchorsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StatusAnchorsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StatusAnchorsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
