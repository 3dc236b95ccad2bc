/*
 * Builds the blocked-list adapter for Dagger. On each get(), it first asks the provider for the
 * list of BlockedEntity items, then passes that list to BlockedListModule.provideAdapter, which
 * wraps it in a new BlockedListAdapter.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BlockedListAdapterFactory implements Factory<BlockedListAdapter> {
  private final Provider<List<BlockedEntity>> provider;

  public BlockedListAdapterFactory(Provider<List<BlockedEntity>> provider) {
    this.provider = provider;
  }

  public static BlockedListAdapterFactory create(Provider<List<BlockedEntity>> provider) {
    return new BlockedListAdapterFactory(provider);
  }

  public static BlockedListAdapter provideAdapter(List<BlockedEntity> list) {
    // A null result would raise NullPointerException with this message. The module returns a
    // freshly constructed adapter, so it cannot be null here.
    return Preconditions.checkNotNull(BlockedListModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlockedListAdapter get() {
    // The list is fetched before the adapter is built, and no result is cached between calls.
    return provideAdapter(provider.get());
  }
}
