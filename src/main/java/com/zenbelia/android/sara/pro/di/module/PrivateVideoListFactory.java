/*
 * Gives Dagger the starting list of PrivateVideo items taken from
 * AnchorDetailModule.providePrivateVideoList. It has no dependencies, so create() always returns
 * one shared instance.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PrivateVideoListFactory implements Factory<List<PrivateVideo>> {
  private static final PrivateVideoListFactory INSTANCE = new PrivateVideoListFactory();

  public static PrivateVideoListFactory create() {
    return INSTANCE;
  }

  public static List<PrivateVideo> provideList() {
    // A null list from the module is rejected here with NullPointerException, so get() never hands
    // out null.
    return Preconditions.checkNotNull(AnchorDetailModule.providePrivateVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<PrivateVideo> get() {
    return provideList();
  }
}
