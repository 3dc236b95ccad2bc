/*
 * Builds CallHistoryDetailPresenter instances for Dagger from three providers: the model and view
 * go to the constructor, and the error handler is set afterward through field injection.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryDetailPresenterFactory implements Factory<CallHistoryDetailPresenter> {
  private final Provider<CallHistoryDetailContract.Model> modelProvider;

  private final Provider<CallHistoryDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CallHistoryDetailPresenterFactory(
      Provider<CallHistoryDetailContract.Model> modelProvider,
      Provider<CallHistoryDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CallHistoryDetailPresenter get() {
    // Each get call asks the providers again and constructs a new presenter, so this factory
    // itself caches nothing.
    CallHistoryDetailPresenter instance = new CallHistoryDetailPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is assigned only after construction, so the errorHandler field is still
    // unset while the presenter's constructor runs.
    CallHistoryDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static creation helper equivalent to calling the constructor with the same three providers.
   */
  public static CallHistoryDetailPresenterFactory create(
      Provider<CallHistoryDetailContract.Model> modelProvider,
      Provider<CallHistoryDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CallHistoryDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
