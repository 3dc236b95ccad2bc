/*
 * Supplies the country-selection screen's layout manager. get() fetches a
 * SelectCountryContract.View from the held provider and passes it to
 * SelectCountryModule.provideLayoutManager.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCountryLayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
  private final Provider<SelectCountryContract.View> providerProvider;

  public SelectCountryLayoutManagerFactory(Provider<SelectCountryContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static SelectCountryLayoutManagerFactory create(Provider<SelectCountryContract.View> providerProvider) {
    return new SelectCountryLayoutManagerFactory(providerProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SelectCountryContract.View view) {
    // checkNotNull makes a null manager from the module fail immediately with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(SelectCountryModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call queries the provider anew and asks the module for another manager.
    return provideLayoutManager(providerProvider.get());
  }
}
