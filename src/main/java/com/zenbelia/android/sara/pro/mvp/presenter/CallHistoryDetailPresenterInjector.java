/*
 * Sets CallHistoryDetailPresenter's errorHandler field directly through the static
 * injectErrorHandler, while injectMembers leaves the instance unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryDetailPresenterInjector implements MembersInjector<CallHistoryDetailPresenter> {
  /**
   * Injects the errorHandler of presenter
   *
   * @param errorHandler
   */
  public static void injectErrorHandler(CallHistoryDetailPresenter presenter,
      RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  /**
   * Does nothing, so only the static method sets errorHandler.
   */
  @Override
  public void injectMembers(CallHistoryDetailPresenter instance) {

  }
}
