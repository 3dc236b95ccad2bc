/*
 * Static setters that each write one dependency into an OfficialPresenter field;
 * OfficialPresenterFactory calls them right after constructing the presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfficialPresenterMembersInjector implements MembersInjector<OfficialPresenter> {
  /**
   * Empty body, so injectMembers by itself sets none of the fields; only the static setters do.
   */
  @Override
  public void injectMembers(OfficialPresenter instance) {
  }

  /**
   * Each setter overwrites its field unconditionally, null included.
   */
  public static void injectErrorHandler(OfficialPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OfficialPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OfficialPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OfficialPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
