/*
 * Sets FollowPresenter's six injected fields from providers. injectMembers pulls one value from
 * each provider in a fixed order and passes it to a static helper. FollowPresenterFactory calls
 * the same helpers directly after constructing the presenter. Each helper is a plain field
 * assignment with no check, so whatever a provider returns, null included, is stored as is.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterMembersInjector implements MembersInjector<FollowPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FollowEntity>> mFollowListProvider;

  private final Provider<FollowListAdapter> mAdapterProvider;

  public FollowPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<List<FollowEntity>> mFollowListProvider,
      Provider<FollowListAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mFollowListProvider = mFollowListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Each call fetches fresh values from every provider. Injecting the same presenter twice
   * therefore replaces all six fields, including the followList reference that the list subscriber
   * appends to.
   */
  @Override
  public void injectMembers(FollowPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
    injectFollowList(instance, mFollowListProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  public static void injectErrorHandler(FollowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FollowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FollowPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FollowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the list reference itself. Later clear and addAll calls from FollowListSubscriber2 act
   * on this same object.
   */
  public static void injectFollowList(FollowPresenter instance, List<FollowEntity> followList) {
    instance.followList = followList;
  }

  /**
   * Assigned after followList, matching the factory's order.
   */
  public static void injectAdapter(FollowPresenter instance, FollowListAdapter adapter) {
    instance.adapter = adapter;
  }
}
