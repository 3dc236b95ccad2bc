/*
 * Fills the dependency fields of an AnchorDetailPresenter that already exists, using eight Dagger
 * providers. The constructor only stores the providers. injectMembers takes one value from each
 * provider in a fixed order and hands it to a public static setter, which writes it straight into
 * a package-visible field of the presenter. Because the setters are static, a caller that already
 * holds a value can set a single field without an injector instance.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This only sets fields and never constructs the presenter. The instance passed in must be
 * non-null, since every setter dereferences it.
 */
public final class AnchorDetailPresenter_MembersInjector implements MembersInjector<AnchorDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * adapterProvider and giftAdapterProvider share the type RecyclerView.Adapter and are told apart
   * only by argument position. Swapping them still compiles but swaps the video and gift adapters.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<List<PrivateVideo>> videosProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<RecyclerView.Adapter> giftAdapterProvider;

  private final Provider<List<GiftReceived>> giftsProvider;

  public AnchorDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<List<PrivateVideo>> videosProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> giftAdapterProvider,
      Provider<List<GiftReceived>> giftsProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.adapterProvider = adapterProvider;
    this.videosProvider = videosProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.giftAdapterProvider = giftAdapterProvider;
    this.giftsProvider = giftsProvider;
  }

  @Override
  public void injectMembers(AnchorDetailPresenter instance) {
    // Each provider's get() is called once per injectMembers call. An unscoped provider can
    // therefore give each presenter its own object, such as a fresh videos or gifts list.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectVideos(instance, videosProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectGiftAdapter(instance, giftAdapterProvider.get());
    injectGifts(instance, giftsProvider.get());
  }

  public static void injectErrorHandler(AnchorDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * The setter is named injectAdapter but writes privateVideoAdapter, so a search for one name
   * will not find the other.
   */
  public static void injectAdapter(AnchorDetailPresenter instance,
      RecyclerView.Adapter privateVideoAdapter) {
    instance.privateVideoAdapter = privateVideoAdapter;
  }

  public static void injectApplication(AnchorDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The given list reference is stored as privateVideos without copying, so the presenter and the
   * provider's other users share the same list object.
   */
  public static void injectVideos(AnchorDetailPresenter instance, List<PrivateVideo> videos) {
    instance.privateVideos = videos;
  }

  public static void injectImageLoader(AnchorDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnchorDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * This is fed from giftAdapterProvider in injectMembers, not from adapterProvider, and it writes
   * the giftAdapter field.
   */
  public static void injectGiftAdapter(AnchorDetailPresenter instance,
      RecyclerView.Adapter giftAdapter) {
    instance.giftAdapter = giftAdapter;
  }

  /**
   * The field receiving the list is giftsReceived, although the setter and parameter say gifts.
   */
  public static void injectGifts(AnchorDetailPresenter instance, List<GiftReceived> gifts) {
    instance.giftsReceived = gifts;
  }
}
