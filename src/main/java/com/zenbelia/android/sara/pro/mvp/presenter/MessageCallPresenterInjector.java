/*
 * Member injector for MessageCallPresenter whose work is done only through its static setters,
 * each of which writes one presenter field directly.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for {@link MessageCallPresenter}.
 */
public final class MessageCallPresenterInjector implements MembersInjector<MessageCallPresenter> {
  /**
   * Calling this sets nothing, so a caller that relies on it alone gets a presenter with none of
   * the error handler, application, image loader or app manager filled in by this injector.
   */
  @Override
  public void injectMembers(MessageCallPresenter instance) {
    // Injection happens through the static inject methods below.
  }

  public static void setRxErrorHandler(MessageCallPresenter instance, RxErrorHandler object) {
    instance.rxErrorHandler = object;
  }

  public static void setApplication(MessageCallPresenter instance, Application object) {
    instance.application = object;
  }

  public static void setImageLoader(MessageCallPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void setAppManager(MessageCallPresenter instance, AppManager object) {
    instance.appManager = object;
  }
}
