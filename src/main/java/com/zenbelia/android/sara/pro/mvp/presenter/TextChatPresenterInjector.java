/*
 * Fills TextChatPresenter's error handler, application, image loader and app manager fields
 * through four static methods, each a direct field assignment. TextChatPresenterFactory calls all
 * four right after construction, because injectMembers assigns nothing.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextChatPresenterInjector
    implements MembersInjector<TextChatPresenter> {
  @Override
  public void injectMembers(TextChatPresenter instance) {
    // Injection happens through the static inject methods below.
  }

  /**
   * The handler stored here is later passed to each error-handling subscriber that
   * TextChatPresenter creates.
   */
  public static void injectErrorHandler(
      TextChatPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(TextChatPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TextChatPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like the other setters, this overwrites any earlier value without checking it.
   */
  public static void injectAppManager(TextChatPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
