/*
 * Sets LoginPresenter's four collaborator fields by plain assignment through static methods, one
 * field per method; LoginPresenterFactory calls these methods one by one after construction.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {

  /**
   * Whole-object injection is not supported: every call throws IllegalStateException, and fields
   * are set only through the static methods below.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fields are set through the static inject methods
    throw new IllegalStateException();
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
