/*
 * Creates the follow-list adapter for Dagger. On each get(), it first pulls the list of
 * FollowEntity items from the provider, then has FollowListModule wrap it in a new
 * FollowListAdapter.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FollowListAdapterFactory implements Factory<FollowListAdapter> {
  private final Provider<List<FollowEntity>> provider;

  public FollowListAdapterFactory(Provider<List<FollowEntity>> provider) {
    this.provider = provider;
  }

  public static FollowListAdapterFactory create(Provider<List<FollowEntity>> provider) {
    return new FollowListAdapterFactory(provider);
  }

  public static FollowListAdapter provideAdapter(List<FollowEntity> list) {
    // If the module returned null, checkNotNull would throw NullPointerException with this
    // message. The module uses new, so it cannot return null.
    return Preconditions.checkNotNull(FollowListModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowListAdapter get() {
    // The list is obtained before the adapter is made, and nothing is kept between calls.
    return provideAdapter(provider.get());
  }
}
