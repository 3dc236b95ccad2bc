/*
 * Dagger factory that builds an ExplorePresenter from eight providers. The model and view go
 * through the presenter's constructor. The error handler, app manager, image loader, application,
 * feed list and adapter are then written into its fields. Each get() calls every provider once and
 * returns a new presenter, and create only wraps the providers in a new factory.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ExplorePresenter; the feed list and the adapter must be the ones the fragment shows,
 * since ExploreFeedSubscriber fills one and notifies the other.
 */
public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
  private final Provider<ExploreContract.Model> modelProvider;

  private final Provider<ExploreContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<FeedEntity>> feedListProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public ExplorePresenter_Factory(Provider<ExploreContract.Model> modelProvider,
      Provider<ExploreContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<FeedEntity>> feedListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.feedListProvider = feedListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ExplorePresenter get() {
    // Only the model and view exist while the constructor runs. The other six fields are still
    // unset there and are filled in after it returns.
    ExplorePresenter instance = new ExplorePresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.application = applicationProvider.get();
    // feedList and adapter come from separate providers, so nothing here ties them together.
    // Whether two presenters share them depends on whether those providers return the same
    // objects.
    instance.feedList = feedListProvider.get();
    instance.adapter = adapterProvider.get();
    return instance;
  }

  public static ExplorePresenter_Factory create(Provider<ExploreContract.Model> modelProvider,
      Provider<ExploreContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<FeedEntity>> feedListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Builds a new factory on every call; no instance is cached.
    return new ExplorePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        appManagerProvider, imageLoaderProvider, applicationProvider, feedListProvider, adapterProvider);
  }
}
