/*
 * Builds TextChatPresenter instances for Dagger. get() constructs the presenter from the model and
 * view providers, then sets the error handler, application, image loader and app manager through
 * TextChatPresenterInjector's static methods. Each call to get() asks every provider once and
 * returns a presenter built from those values. create is a static shortcut to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextChatPresenterFactory implements Factory<TextChatPresenter> {
  private final Provider<TextChatContract.Model> modelProvider;

  private final Provider<TextChatContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores the six providers. No dependency is requested until get() runs.
   */
  public TextChatPresenterFactory(
      Provider<TextChatContract.Model> modelProvider,
      Provider<TextChatContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TextChatPresenter get() {
    // The TextChatPresenter constructor already registers the pay listener and starts billing.
    // That happens before the four injected fields below are set, so they are still null during
    // construction.
    TextChatPresenter instance =
        new TextChatPresenter(modelProvider.get(), viewProvider.get());
    // Each call assigns one field directly. All four must run before the instance is returned, or
    // the presenter's network calls would receive a null error handler.
    TextChatPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TextChatPresenterInjector.injectApplication(instance, applicationProvider.get());
    TextChatPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextChatPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same object as calling the constructor directly with the same six providers.
   */
  public static TextChatPresenterFactory create(
      Provider<TextChatContract.Model> modelProvider,
      Provider<TextChatContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextChatPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
