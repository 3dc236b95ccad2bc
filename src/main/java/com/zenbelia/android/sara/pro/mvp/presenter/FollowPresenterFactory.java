/*
 * Dagger factory that builds a new FollowPresenter on each get() call. The model and view go in
 * through the constructor. The other six fields are then set through
 * FollowPresenterMembersInjector's static helpers, so the assignment code is shared with the
 * injector. Each get() asks every provider exactly once. Whether two presenters end up sharing a
 * value depends on how those providers are scoped.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterFactory implements Factory<FollowPresenter> {
  /**
   * Model and view are the only constructor arguments; the other providers feed field injection
   * afterwards.
   */
  private final Provider<FollowContract.Model> modelProvider;

  private final Provider<FollowContract.View> rootViewProvider;

  /**
   * Field-injected after construction, in the same order as the calls in get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FollowEntity>> mFollowListProvider;

  private final Provider<FollowListAdapter> mAdapterProvider;

  public FollowPresenterFactory(Provider<FollowContract.Model> modelProvider,
      Provider<FollowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<FollowEntity>> mFollowListProvider,
      Provider<FollowListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mFollowListProvider = mFollowListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * The constructor runs before any field is set. So the presenter's constructor still sees
   * errorHandler, followList and adapter unset at that point.
   */
  @Override
  public FollowPresenter get() {
    FollowPresenter instance = new FollowPresenter(modelProvider.get(), rootViewProvider.get());
    FollowPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    FollowPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    FollowPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    FollowPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    // followList and adapter come from separate providers. FollowListSubscriber2 edits the first
    // and then notifies the second, so both must be set before any load response arrives.
    FollowPresenterMembersInjector.injectFollowList(instance, mFollowListProvider.get());
    FollowPresenterMembersInjector.injectAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor. It only stores the providers and calls none of them; values
   * are produced later, when get() runs.
   */
  public static FollowPresenterFactory create(Provider<FollowContract.Model> modelProvider,
      Provider<FollowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<FollowEntity>> mFollowListProvider,
      Provider<FollowListAdapter> mAdapterProvider) {
    return new FollowPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mFollowListProvider, mAdapterProvider);
  }
}
