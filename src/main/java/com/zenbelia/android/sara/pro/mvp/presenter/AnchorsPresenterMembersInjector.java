/*
 * Assigns the four dependencies of AnchorsPresenter that its constructor does not take, by writing
 * its fields directly. The factory calls these static methods one at a time after construction.
 * injectMembers has an empty body, so using this class only through the MembersInjector interface
 * sets no fields.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorsPresenterMembersInjector implements MembersInjector<AnchorsPresenter> {
  @Override
  public void injectMembers(AnchorsPresenter instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectErrorHandler(AnchorsPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(AnchorsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AnchorsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnchorsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
