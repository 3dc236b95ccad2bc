package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's fields directly. The factory calls these right after construction.
 */
public final class ScoringPresenterInjector implements MembersInjector<ScoringPresenter> {
  /**
   * Injects the errorHandler of presenter
   *
   * @param errorHandler
   */
  public static void injectErrorHandler(ScoringPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * Injects the application of presenter
   *
   * @param application
   */
  public static void injectApplication(ScoringPresenter presenter, Application application) {
    presenter.application = application;
  }

  /**
   * Injects the imageLoader of presenter
   *
   * @param imageLoader
   */
  public static void injectImageLoader(ScoringPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  /**
   * Injects the appManager of presenter
   *
   * @param appManager
   */
  public static void injectAppManager(ScoringPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  /**
   * This method is empty, so calling it on its own leaves all four fields unset; only the static
   * methods set them.
   */
  @Override
  public void injectMembers(ScoringPresenter instance) {

  }
}
