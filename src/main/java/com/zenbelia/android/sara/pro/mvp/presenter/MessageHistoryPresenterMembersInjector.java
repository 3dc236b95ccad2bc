/*
 * Assigns the four dependencies of MessageHistoryPresenter that are set after construction: error
 * handler, application, image loader and app manager. Each static method writes one field
 * directly, and the callers choose the order. injectMembers has an empty body, so calling it
 * through the MembersInjector interface assigns nothing.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryPresenterMembersInjector implements MembersInjector<MessageHistoryPresenter> {
  @Override
  public void injectMembers(MessageHistoryPresenter instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectErrorHandler(MessageHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(MessageHistoryPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessageHistoryPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessageHistoryPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
