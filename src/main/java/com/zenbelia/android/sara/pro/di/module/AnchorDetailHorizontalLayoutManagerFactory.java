/*
 * Supplies the anchor-detail screen's horizontal list layout manager. get() fetches a View from
 * the held provider and passes it to AnchorDetailModule.provideHorizontalLayoutManager, which
 * builds a LinearLayoutManager bound to the View's activity and set to horizontal.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnchorDetailHorizontalLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<AnchorDetailContract.View> providerProvider;

  public AnchorDetailHorizontalLayoutManagerFactory(
      Provider<AnchorDetailContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static AnchorDetailHorizontalLayoutManagerFactory create(
      Provider<AnchorDetailContract.View> providerProvider) {
    return new AnchorDetailHorizontalLayoutManagerFactory(providerProvider);
  }

  public static RecyclerView.LayoutManager provideHorizontalLayoutManager(AnchorDetailContract.View view) {
    return Preconditions.checkNotNull(AnchorDetailModule.provideHorizontalLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider is queried on every call and the module builds a new manager each time, so this
    // factory by itself never reuses an instance.
    return provideHorizontalLayoutManager(providerProvider.get());
  }
}
