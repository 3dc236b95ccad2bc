/*
 * Supplies the anchor-detail screen's grid layout manager. get() pulls a View from the held
 * provider and passes it to AnchorDetailModule.provideGridLayoutManager, which builds a
 * three-column grid from the View's activity.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnchorDetailGridLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<AnchorDetailContract.View> providerProvider;

  public AnchorDetailGridLayoutManagerFactory(Provider<AnchorDetailContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static AnchorDetailGridLayoutManagerFactory create(Provider<AnchorDetailContract.View> providerProvider) {
    return new AnchorDetailGridLayoutManagerFactory(providerProvider);
  }

  public static RecyclerView.LayoutManager provideGridLayoutManager(AnchorDetailContract.View view) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(AnchorDetailModule.provideGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideGridLayoutManager(providerProvider.get());
  }
}
