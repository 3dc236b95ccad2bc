/*
 * Dagger factory that returns a fully wired AnchorDetailPresenter on each get() call. The
 * constructor or the static create method captures ten providers. get() passes the model and view
 * to the presenter constructor, then pushes the other eight values into its fields through
 * AnchorDetailPresenter_MembersInjector. Because those fields are set only after construction, the
 * presenter constructor cannot rely on the error handler, application, image loader, app manager,
 * adapters or lists.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating AnchorDetailPresenter objects.
 */
public final class AnchorDetailPresenterFactory implements Factory<AnchorDetailPresenter> {
  private final Provider<AnchorDetailContract.Model> modelProvider;
  
  private final Provider<AnchorDetailContract.View> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Feeds the presenter's main adapter through injectAdapter. It has the same type as
   * secondAdapterProvider, so the two are told apart only by their position in the constructor and
   * create argument lists.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;
  
  private final Provider<List<PrivateVideo>> privateVideosProvider;
  
  /**
   * Feeds the gift adapter through injectGiftAdapter. Swapping it with adapterProvider in a call
   * would still compile but would pair each adapter with the wrong list.
   */
  private final Provider<RecyclerView.Adapter> secondAdapterProvider;
  
  private final Provider<List<GiftReceived>> giftsReceivedProvider;
  
  public AnchorDetailPresenterFactory(
      Provider<AnchorDetailContract.Model> modelProvider,
      Provider<AnchorDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<List<PrivateVideo>> privateVideosProvider,
      Provider<RecyclerView.Adapter> secondAdapterProvider,
      Provider<List<GiftReceived>> giftsReceivedProvider) { 
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.privateVideosProvider = privateVideosProvider;
    this.secondAdapterProvider = secondAdapterProvider;
    this.giftsReceivedProvider = giftsReceivedProvider;
  }

  @Override
  public AnchorDetailPresenter get() {  
    // Each provider's get() is called once per call here, so whether two presenters share a
    // dependency depends on that provider's scope, not on this factory.
    AnchorDetailPresenter instance = new AnchorDetailPresenter(modelProvider.get(), viewProvider.get());
    // Member injection runs strictly after construction and in a fixed order, so the presenter's
    // constructor sees these fields still unset.
    AnchorDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AnchorDetailPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AnchorDetailPresenter_MembersInjector.injectVideos(instance, privateVideosProvider.get());
    AnchorDetailPresenter_MembersInjector.injectGiftAdapter(instance, secondAdapterProvider.get());
    AnchorDetailPresenter_MembersInjector.injectGifts(instance, giftsReceivedProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the ten providers in the same order.
   */
  public static AnchorDetailPresenterFactory create(
      Provider<AnchorDetailContract.Model> modelProvider,
      Provider<AnchorDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<List<PrivateVideo>> privateVideosProvider,
      Provider<RecyclerView.Adapter> secondAdapterProvider,
      Provider<List<GiftReceived>> giftsReceivedProvider) { 
    return new AnchorDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, privateVideosProvider, secondAdapterProvider, giftsReceivedProvider);
  }
}
