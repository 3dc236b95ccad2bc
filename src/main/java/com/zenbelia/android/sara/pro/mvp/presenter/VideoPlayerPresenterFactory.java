/*
 * Builds VideoPlayerPresenter instances for Dagger. get() calls the constructor with a model and a
 * view, then fills six more fields through the static setters of
 * VideoPlayerPresenterMembersInjector. Every provider is asked again on each get(), so whether
 * values are shared between presenters depends on the providers supplied. create is a static
 * shortcut taking the same eight providers in the same order as the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayerPresenterFactory implements Factory<VideoPlayerPresenter> {
  private final Provider<VideoPlayerContract.Model> modelProvider;

  private final Provider<VideoPlayerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Its value ends up in the presenter's textMessages field through setMessages.
   */
  private final Provider<List<TextMessageEntity>> messagesProvider;

  /**
   * Its value ends up in the presenter's messageAdapter field through setMessageAdapter, so the
   * names differ between the factory and the presenter.
   */
  private final Provider<VideoTextMessageAdapter> chatAdapterProvider;

  /**
   * Providers are only stored here. None is called until get(), so building the factory creates no
   * dependencies.
   */
  public VideoPlayerPresenterFactory(
      Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider,
      Provider<VideoTextMessageAdapter> chatAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.messagesProvider = messagesProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // The constructor runs first, because the fields can only be set on an existing instance. As a
    // result, code in the constructor sees these six fields still unset.
    VideoPlayerPresenter instance =
        new VideoPlayerPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter only assigns one field, so the order of these six calls has no visible effect.
    // Each call pulls a fresh value from its provider.
    VideoPlayerPresenterMembersInjector.setErrorHandler(
        instance, mErrorHandlerProvider.get());
    VideoPlayerPresenterMembersInjector.setApplication(instance, mApplicationProvider.get());
    VideoPlayerPresenterMembersInjector.setImageLoader(instance, mImageLoaderProvider.get());
    VideoPlayerPresenterMembersInjector.setAppManager(instance, mAppManagerProvider.get());
    VideoPlayerPresenterMembersInjector.setMessages(instance, messagesProvider.get());
    VideoPlayerPresenterMembersInjector.setMessageAdapter(instance, chatAdapterProvider.get());
    // The returned presenter has all eight dependencies set. A null from any provider is stored as
    // is.
    return instance;
  }

  /**
   * Static entry point that returns a new factory on each call. Providers are not invoked here,
   * and the argument order must match the constructor's.
   */
  public static VideoPlayerPresenterFactory create(
      Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider,
      Provider<VideoTextMessageAdapter> chatAdapterProvider) {
    return new VideoPlayerPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        messagesProvider,
        chatAdapterProvider);
  }
}
