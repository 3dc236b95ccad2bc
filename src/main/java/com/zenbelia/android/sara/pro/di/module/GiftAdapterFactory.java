/*
 * Supplies the RecyclerView adapter for received gifts. get() fetches a GiftReceived list from the
 * held provider and passes it to AnchorDetailModule.provideGiftAdapter, which constructs a
 * GiftReceivedAdapter with it.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GiftAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<GiftReceived>> listProvider;

  public GiftAdapterFactory(Provider<List<GiftReceived>> listProvider) {
    this.listProvider = listProvider;
  }

  public static GiftAdapterFactory create(Provider<List<GiftReceived>> listProvider) {
    return new GiftAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideGiftAdapter(List<GiftReceived> list) {
    // checkNotNull rejects a null adapter from the module with a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(AnchorDetailModule.provideGiftAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideGiftAdapter(listProvider.get());
  }
}
