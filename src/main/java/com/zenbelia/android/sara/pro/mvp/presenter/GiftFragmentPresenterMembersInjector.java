/*
 * Static setters that assign GiftFragmentPresenter's injected fields directly, called by
 * GiftFragmentPresenterFactory after construction. injectMembers is empty, so this MembersInjector
 * on its own fills in no fields.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftFragmentPresenterMembersInjector implements MembersInjector<GiftFragmentPresenter> {
  @Override
  public void injectMembers(GiftFragmentPresenter instance) {
    // Injection happens through the static inject methods below.
  }


  public static void injectErrorHandler(GiftFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GiftFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GiftFragmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GiftFragmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
