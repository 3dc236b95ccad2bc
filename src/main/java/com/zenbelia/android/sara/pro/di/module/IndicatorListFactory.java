/*
 * Supplies the indicator list, a new empty ArrayList from VipModule.provideIndicatorList on each
 * call. create() returns the single shared INSTANCE since the factory keeps no per-instance state.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;

import dagger.internal.Preconditions;

import java.util.List;

public final class IndicatorListFactory implements dagger.internal.Factory<List<IndicatorEntity>> {
  private static final IndicatorListFactory INSTANCE = new IndicatorListFactory();

  public static IndicatorListFactory create() {
    return INSTANCE;
  }

  public static List<IndicatorEntity> provideIndicatorList() {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNull(VipModule.provideIndicatorList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<IndicatorEntity> get() {
    return provideIndicatorList();
  }
}
