/*
 * Supplies the VIP screen's layout manager. get() fetches a VIPContract.View from the held
 * provider and passes it to VipModule.provideLayoutManager, which builds a horizontal
 * LinearLayoutManager.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipLayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
  private final Provider<VIPContract.View> providerProvider;

  public VipLayoutManagerFactory(Provider<VIPContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static VipLayoutManagerFactory create(Provider<VIPContract.View> providerProvider) {
    return new VipLayoutManagerFactory(providerProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(VIPContract.View view) {
    // A null manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(VipModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider is called on every get() and is never cached here.
    return provideLayoutManager(providerProvider.get());
  }
}
