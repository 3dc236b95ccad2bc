/*
 * Sets the four framework fields of AutoVideoInvitationPresenter one by one. The shown factory
 * calls these static setters right after construction, while injectMembers throws
 * UnsupportedOperationException.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AutoVideoInvitationPresenterMembersInjector implements MembersInjector<AutoVideoInvitationPresenter> {
  @Override
  public void injectMembers(AutoVideoInvitationPresenter instance) {
    // Members are set by the factory through the static inject methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Each setter writes the field directly with no null check, so a later call simply overwrites
   * the earlier value.
   */
  public static void injectErrorHandler(AutoVideoInvitationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(AutoVideoInvitationPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AutoVideoInvitationPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AutoVideoInvitationPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
