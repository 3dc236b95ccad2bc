/*
 * Produces the language-list adapter for Dagger. On each get(), it fetches the list of
 * LanguageEntity items from the provider, then lets LanguageListModule wrap it in a new
 * LanguageAdapter.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.LanguageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LanguageAdapterFactory implements Factory<LanguageAdapter> {
  private final Provider<List<LanguageEntity>> provider;

  public LanguageAdapterFactory(Provider<List<LanguageEntity>> provider) {
    this.provider = provider;
  }

  public static LanguageAdapterFactory create(Provider<List<LanguageEntity>> provider) {
    return new LanguageAdapterFactory(provider);
  }

  public static LanguageAdapter provideAdapter(List<LanguageEntity> list) {
    // checkNotNull would throw NullPointerException with this message on a null result. The module
    // builds the adapter with new, so that cannot happen here.
    return Preconditions.checkNotNull(LanguageListModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageAdapter get() {
    // The list is resolved first and the adapter second, with no instance kept between calls.
    return provideAdapter(provider.get());
  }
}
