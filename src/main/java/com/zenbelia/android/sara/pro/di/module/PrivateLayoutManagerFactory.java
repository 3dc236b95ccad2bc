/*
 * Supplies the private screen's RecyclerView layout manager to Dagger. On each get(), it reads the
 * view from the stored provider, forwards it to PrivateLayoutManagerModule, and returns the result
 * once it has passed a null check.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PrivateContract.View> provider;

  public PrivateLayoutManagerFactory(Provider<PrivateContract.View> provider) {
    this.provider = provider;
  }

  public static PrivateLayoutManagerFactory create(Provider<PrivateContract.View> provider) {
    return new PrivateLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(PrivateContract.View view) {
    // The module always returns a new GridLayoutManager, so checkNotNull's NullPointerException
    // branch is never taken here.
    return Preconditions.checkNotNull(PrivateLayoutManagerModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every call resolves the view again and builds a separate grid layout manager.
    return provideLayoutManager(provider.get());
  }
}
