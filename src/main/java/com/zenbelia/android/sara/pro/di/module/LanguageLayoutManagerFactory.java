/*
 * Supplies the language screen's RecyclerView layout manager to Dagger. On each get(), it takes
 * the current view from the stored provider, passes it to LanguageListModule, and returns the
 * checked result.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<LanguageContract.View> provider;

  public LanguageLayoutManagerFactory(Provider<LanguageContract.View> provider) {
    this.provider = provider;
  }

  public static LanguageLayoutManagerFactory create(Provider<LanguageContract.View> provider) {
    return new LanguageLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(LanguageContract.View view) {
    // The module always returns a new LinearLayoutManager, so the NullPointerException path in
    // checkNotNull cannot be reached here.
    return Preconditions.checkNotNull(LanguageListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched again on every call, and each call yields a distinct layout manager
    // because this class holds no state beyond the provider.
    return provideLayoutManager(provider.get());
  }
}
