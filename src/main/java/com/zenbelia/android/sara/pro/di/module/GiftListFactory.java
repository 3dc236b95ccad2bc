/*
 * Supplies the gift list, a new empty ArrayList from AnchorDetailModule.provideGiftList on each
 * get() call. The stateless factory is a single shared INSTANCE returned by create().
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GiftListFactory implements Factory<List<GiftReceived>> {
  private static final GiftListFactory INSTANCE = new GiftListFactory();

  public static GiftListFactory create() {
    return INSTANCE;
  }

  public static List<GiftReceived> provideGiftList() {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(AnchorDetailModule.provideGiftList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<GiftReceived> get() {
    return provideGiftList();
  }
}
