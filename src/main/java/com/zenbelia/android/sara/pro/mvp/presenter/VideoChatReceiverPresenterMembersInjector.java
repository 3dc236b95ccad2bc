/*
 * Sets six fields of an existing VideoChatReceiverPresenter. These are the usual error handler,
 * application, image loader and app manager, plus a list of text messages and the adapter that
 * displays them. injectMembers reads each stored provider once and passes the value to a static
 * helper that writes the matching field.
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

public final class VideoChatReceiverPresenterMembersInjector implements MembersInjector<VideoChatReceiverPresenter> {
  /**
   * Providers are read in the listed order, so the messages list is set before the adapter. A null
   * instance throws a NullPointerException in the first helper.
   */
  @Override
  public void injectMembers(VideoChatReceiverPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectMessages(instance, messagesProvider.get());
    injectChatAdapter(instance, chatAdapterProvider.get());
  }

  public static void injectErrorHandler(VideoChatReceiverPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoChatReceiverPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoChatReceiverPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoChatReceiverPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The list is stored by reference. Whether it is the same list the adapter uses is decided by
   * the providers, not here.
   */
  public static void injectMessages(VideoChatReceiverPresenter instance, List<TextMessageEntity> messages) {
    instance.messages = messages;
  }

  /**
   * The adapter is assigned without checks; a null value is stored unchanged.
   */
  public static void injectChatAdapter(VideoChatReceiverPresenter instance, VideoTextMessageAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<TextMessageEntity>> messagesProvider;

  private final Provider<VideoTextMessageAdapter> chatAdapterProvider;

  /**
   * Keeps all six providers. None is read until injectMembers, which reads each one once per call.
   */
  public VideoChatReceiverPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider,
      Provider<VideoTextMessageAdapter> chatAdapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.messagesProvider = messagesProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }
}
