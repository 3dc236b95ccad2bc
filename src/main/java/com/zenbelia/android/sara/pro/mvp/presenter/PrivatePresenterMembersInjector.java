/*
 * Writes PrivatePresenter's four m-prefixed collaborator fields through static setters, one plain
 * assignment per field, called after the instance exists.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivatePresenterMembersInjector implements MembersInjector<PrivatePresenter> {

  /**
   * The instance method always throws IllegalStateException; fields are set only through the
   * static methods.
   */
  @Override
  public void injectMembers(PrivatePresenter instance) {
    // Fields are set through the static inject methods
    throw new IllegalStateException();
  }

  public static void injectErrorHandler(PrivatePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(PrivatePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PrivatePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PrivatePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
