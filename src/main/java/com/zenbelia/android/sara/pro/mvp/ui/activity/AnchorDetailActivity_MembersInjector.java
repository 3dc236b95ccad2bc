/*
 * Fills the seven dependency fields of an AnchorDetailActivity from Dagger providers. The
 * constructor keeps one Provider per field, and injectMembers asks each one for a value and hands
 * it to a static setter that writes the matching activity field. The static setters can also be
 * called alone to set a single field. They assign whatever is passed, including null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.youth.banner.loader.ImageLoader;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AnchorDetailActivity_MembersInjector implements MembersInjector<AnchorDetailActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the activity's privateLayoutManager, not a field named gridLayoutManager. Both
   * layout-manager providers share one type, so only their constructor position tells them apart.
   */
  private final Provider<RecyclerView.LayoutManager> gridLayoutManagerProvider;

  /**
   * Supplies giftLayoutManager. Swapping the two layout-manager arguments still compiles, but each
   * manager then lands on the other list.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * The two adapter providers also share a type, so argument order alone decides which list each
   * adapter serves.
   */
  private final Provider<RecyclerView.Adapter> privateAdapterProvider;

  private final Provider<RecyclerView.Adapter> giftAdapterProvider;

  private final Provider<List<PrivateVideo>> privateVideoListProvider;

  private final Provider<List<GiftReceived>> giftListProvider;

  public AnchorDetailActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<RecyclerView.LayoutManager> gridLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.Adapter> privateAdapterProvider,
      Provider<RecyclerView.Adapter> giftAdapterProvider,
      Provider<List<PrivateVideo>> privateVideoListProvider,
      Provider<List<GiftReceived>> giftListProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.privateAdapterProvider = privateAdapterProvider;
    this.giftAdapterProvider = giftAdapterProvider;
    this.privateVideoListProvider = privateVideoListProvider;
    this.giftListProvider = giftListProvider;
  }

  @Override
  public void injectMembers(AnchorDetailActivity instance) {
    // Calls get() on each provider once per injection, in field order. Whether two injections
    // share an instance depends on each provider's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectPrivateAdapter(instance, privateAdapterProvider.get());
    injectGiftAdapter(instance, giftAdapterProvider.get());
    injectPrivateVideoList(instance, privateVideoListProvider.get());
    injectGiftList(instance, giftListProvider.get());
  }

  public static void injectImageLoader(AnchorDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGridLayoutManager(AnchorDetailActivity instance,
      RecyclerView.LayoutManager gridLayoutManager) {
    // The field written here is privateLayoutManager, so the parameter name does not match the
    // target field.
    instance.privateLayoutManager = gridLayoutManager;
  }

  public static void injectLayoutManager(AnchorDetailActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.giftLayoutManager = layoutManager;
  }

  public static void injectPrivateAdapter(AnchorDetailActivity instance, RecyclerView.Adapter privateAdapter) {
    instance.privateAdapter = privateAdapter;
  }

  public static void injectGiftAdapter(AnchorDetailActivity instance, RecyclerView.Adapter giftAdapter) {
    instance.giftAdapter = giftAdapter;
  }

  public static void injectPrivateVideoList(AnchorDetailActivity instance,
      List<PrivateVideo> privateVideoList) {
    instance.privateVideoList = privateVideoList;
  }

  public static void injectGiftList(AnchorDetailActivity instance, List<GiftReceived> giftList) {
    instance.giftList = giftList;
  }
}
