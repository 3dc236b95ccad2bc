/*
 * Builds BlockedListPresenter instances for Dagger. get constructs the presenter from the model
 * and view providers, then fills six more fields through the static setters of
 * BlockedListPresenterMembersInjector. Each provider is asked again on every get call, so whether
 * instances are shared depends on how those providers are scoped. create is the static entry point
 * and only forwards to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlockedListPresenterFactory implements Factory<BlockedListPresenter> {
  /**
   * Providers are held instead of values, so nothing is resolved until get runs.
   */
  private final Provider<BlockedListContract.Model> modelProvider;
  private final Provider<BlockedListContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<List<BlockedEntity>> entitiesProvider;
  private final Provider<BlockedListAdapter> adapterProvider;

  public BlockedListPresenterFactory(
      Provider<BlockedListContract.Model> modelProvider,
      Provider<BlockedListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<BlockedEntity>> entitiesProvider,
      Provider<BlockedListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.entitiesProvider = entitiesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BlockedListPresenter get() {
    // Constructor dependencies come first, because field injection needs an existing instance.
    BlockedListPresenter instance = new BlockedListPresenter(
        modelProvider.get(), viewProvider.get());
    // Each setter only assigns one field, so the order among these six calls does not change the
    // result.
    BlockedListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlockedListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlockedListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BlockedListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list is assigned by reference to the presenter's blockedList field, and the adapter
    // comes from a separate provider.
    BlockedListPresenterMembersInjector.injectEntities(instance, entitiesProvider.get());
    BlockedListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and returns a new factory
   * on each call.
   */
  public static BlockedListPresenterFactory create(
      Provider<BlockedListContract.Model> modelProvider,
      Provider<BlockedListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<BlockedEntity>> entitiesProvider,
      Provider<BlockedListAdapter> adapterProvider) {
    return new BlockedListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, entitiesProvider,
        adapterProvider);
  }
}
