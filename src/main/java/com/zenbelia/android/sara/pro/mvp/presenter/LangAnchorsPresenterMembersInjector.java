/*
 * Sets LangAnchorsPresenter's four injected fields one at a time through static methods that
 * LangAnchorsPresenterFactory calls after construction. injectMembers sets nothing, so calling
 * only it leaves rxErrorHandler, application, imageLoader and appManager unset.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LangAnchorsPresenterMembersInjector
    implements MembersInjector<LangAnchorsPresenter> {
  @Override
  public void injectMembers(LangAnchorsPresenter instance) {
    // Fields are set through the static inject methods
  }

  public static void injectErrorHandler(
      LangAnchorsPresenter instance, RxErrorHandler errorHandler) {
    // The handler is written to the field named rxErrorHandler, not errorHandler as the parameter
    // is called.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(LangAnchorsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LangAnchorsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LangAnchorsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
