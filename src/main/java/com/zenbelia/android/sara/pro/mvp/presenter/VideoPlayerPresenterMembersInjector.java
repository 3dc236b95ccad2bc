/*
 * Sets six fields of an already constructed VideoPlayerPresenter. injectMembers pulls one value
 * from each provider and hands it to the matching static setter. Because the setters are static,
 * VideoPlayerPresenterFactory can call them directly right after the constructor without creating
 * an injector instance.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayerPresenterMembersInjector implements MembersInjector<VideoPlayerPresenter> {

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<TextMessageEntity>> messagesProvider;

  private final Provider<VideoTextMessageAdapter> messageAdapterProvider;

  public VideoPlayerPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider,
      Provider<VideoTextMessageAdapter> messageAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.messagesProvider = messagesProvider;
    this.messageAdapterProvider = messageAdapterProvider;
  }

  @Override
  public void injectMembers(VideoPlayerPresenter instance) {
    // Each call asks its provider again, so injecting the same instance twice overwrites all six
    // fields with whatever the providers return the second time.
    setErrorHandler(instance, mErrorHandlerProvider.get());
    setApplication(instance, mApplicationProvider.get());
    setImageLoader(instance, mImageLoaderProvider.get());
    setAppManager(instance, mAppManagerProvider.get());
    setMessages(instance, messagesProvider.get());
    setMessageAdapter(instance, messageAdapterProvider.get());
  }

  /**
   * Each setter writes one field directly with no check. A null argument leaves that presenter
   * field null, and calling a setter again replaces the earlier value.
   */
  public static void setErrorHandler(
      VideoPlayerPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(VideoPlayerPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(VideoPlayerPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(VideoPlayerPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * The list is assigned, not copied, so the presenter and any other holder of this list object
   * see the same contents.
   */
  public static void setMessages(
      VideoPlayerPresenter instance, List<TextMessageEntity> messages) {
    instance.textMessages = messages;
  }

  /**
   * Fed by messageAdapterProvider here and by chatAdapterProvider in the factory, and in both
   * cases the value is stored in messageAdapter.
   */
  public static void setMessageAdapter(
      VideoPlayerPresenter instance, VideoTextMessageAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }
}
