/*
 * Supplies the follow screen's RecyclerView layout manager to Dagger. On each get(), it reads the
 * view from the stored provider and forwards it to FollowListModule.provideLayoutManager, then
 * null-checks the result.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FollowContract.View> provider;

  public FollowLayoutManagerFactory(Provider<FollowContract.View> provider) {
    this.provider = provider;
  }

  public static FollowLayoutManagerFactory create(Provider<FollowContract.View> provider) {
    return new FollowLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(FollowContract.View view) {
    // The module always constructs a new LinearLayoutManager, so the NullPointerException branch
    // of checkNotNull is never taken here.
    return Preconditions.checkNotNull(FollowListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every call resolves the view again and builds a separate layout manager, because this class
    // stores nothing but the provider.
    return provideLayoutManager(provider.get());
  }
}
