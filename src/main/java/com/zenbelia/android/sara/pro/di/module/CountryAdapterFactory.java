/*
 * Supplies the CountryAdapter for country selection. get() takes a country list from the held
 * provider and passes it to SelectCountryModule.provideAdapter, rejecting a null result with a
 * NullPointerException.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.ui.adapter.CountryAdapter;
import com.blongho.country_data.Country;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CountryAdapterFactory implements dagger.internal.Factory<CountryAdapter> {
  private final Provider<List<Country>> providerProvider;

  public CountryAdapterFactory(Provider<List<Country>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static CountryAdapterFactory create(Provider<List<Country>> providerProvider) {
    return new CountryAdapterFactory(providerProvider);
  }

  public static CountryAdapter provideCountryAdapter(List<Country> list) {
    return Preconditions.checkNotNull(SelectCountryModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountryAdapter get() {
    // The list provider is asked on every call, so whether two adapters share one list depends on
    // that provider.
    return provideCountryAdapter(providerProvider.get());
  }
}
