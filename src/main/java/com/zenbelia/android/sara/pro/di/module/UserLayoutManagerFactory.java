/*
 * Supplies the user screen's layout manager. get() fetches a UserContract.View from the held
 * provider and hands it to UserModule.provideLayoutManager, which returns a two-column grid.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.UserContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
  private final Provider<UserContract.View> providerProvider;

  public UserLayoutManagerFactory(Provider<UserContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static UserLayoutManagerFactory create(Provider<UserContract.View> providerProvider) {
    return new UserLayoutManagerFactory(providerProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
    // checkNotNull rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider is asked on every call and is never cached here.
    return provideLayoutManager(providerProvider.get());
  }
}
