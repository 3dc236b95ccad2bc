/*
 * Supplies the IndicatorAdapter for the VIP screen. get() takes an IndicatorEntity list from the
 * held provider and hands it to VipModule.provideIndicatorAdapter, which constructs the adapter
 * with that list.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.IndicatorAdapter;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class IndicatorAdapterFactory implements dagger.internal.Factory<com.zenbelia.android.sara.pro.mvp.ui.adapter.IndicatorAdapter> {
  private final Provider<List<IndicatorEntity>> indicatorListProvider;

  public IndicatorAdapterFactory(Provider<List<IndicatorEntity>> indicatorListProvider) {
    this.indicatorListProvider = indicatorListProvider;
  }

  public static IndicatorAdapterFactory create(Provider<List<IndicatorEntity>> indicatorListProvider) {
    return new IndicatorAdapterFactory(indicatorListProvider);
  }

  public static IndicatorAdapter provideIndicatorAdapter(List<IndicatorEntity> list) {
    // A null from the module becomes a NullPointerException with this message, so injected
    // adapters are never null.
    return Preconditions.checkNotNull(VipModule.provideIndicatorAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IndicatorAdapter get() {
    // The provider is called on each get(), not once at construction.
    return provideIndicatorAdapter(indicatorListProvider.get());
  }
}
