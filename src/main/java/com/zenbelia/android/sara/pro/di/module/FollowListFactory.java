/*
 * Supplies Dagger with the empty initial list of FollowEntity items. It needs no inputs, so one
 * static instance answers every create() call.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FollowListFactory implements Factory<List<FollowEntity>> {
  private static final FollowListFactory INSTANCE = new FollowListFactory();

  public static FollowListFactory create() {
    return INSTANCE;
  }

  public static List<FollowEntity> provideList() {
    // Each call returns its own new empty ArrayList, so separate calls never share a list object.
    return Preconditions.checkNotNull(FollowListModule.provideFollowList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<FollowEntity> get() {
    return provideList();
  }
}
