/*
 * Gives Dagger the empty starting list of BlockedEntity items. It has no dependencies, so create()
 * always returns one shared instance.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BlockedListFactory implements Factory<List<BlockedEntity>> {
  private static final BlockedListFactory INSTANCE = new BlockedListFactory();

  public static BlockedListFactory create() {
    return INSTANCE;
  }

  public static List<BlockedEntity> provideList() {
    // Each call yields a separate empty ArrayList from the module, so two calls never return the
    // same list object.
    return Preconditions.checkNotNull(BlockedListModule.provideBlockedList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<BlockedEntity> get() {
    return provideList();
  }
}
