/*
 * Hands Dagger the empty starting list of LanguageEntity items. It has no dependencies, so
 * create() always returns the single static instance.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LanguageListFactory implements Factory<List<LanguageEntity>> {
  private static final LanguageListFactory INSTANCE = new LanguageListFactory();

  public static LanguageListFactory create() {
    return INSTANCE;
  }

  public static List<LanguageEntity> provideList() {
    // Each call gets a new empty ArrayList from the module, so callers never receive the same list
    // object twice.
    return Preconditions.checkNotNull(LanguageListModule.provideLanguageList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<LanguageEntity> get() {
    return provideList();
  }
}
