/*
 * Supplies the blocked-list screen's RecyclerView layout manager to Dagger. On each get(), it
 * takes the current view from the stored provider, passes it to BlockedListModule, and returns the
 * result once it has passed a null check.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockedLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<BlockedListContract.View> provider;

  public BlockedLayoutManagerFactory(Provider<BlockedListContract.View> provider) {
    this.provider = provider;
  }

  public static BlockedLayoutManagerFactory create(Provider<BlockedListContract.View> provider) {
    return new BlockedLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BlockedListContract.View view) {
    // checkNotNull throws NullPointerException with this message if the result is null. The module
    // always returns a new LinearLayoutManager, so this check cannot fail here.
    return Preconditions.checkNotNull(BlockedListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Nothing is cached, so every call resolves the view again and builds a separate layout
    // manager.
    return provideLayoutManager(provider.get());
  }
}
