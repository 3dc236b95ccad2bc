/*
 * Supplies the country list from SelectCountryModule.provideCountryList. The factory holds no
 * state, so create() always hands out the single shared INSTANCE.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.blongho.country_data.Country;

import dagger.internal.Preconditions;

import java.util.List;

public final class CountryListFactory implements dagger.internal.Factory<List<com.blongho.country_data.Country>> {
  private static final CountryListFactory INSTANCE = new CountryListFactory();

  public static CountryListFactory create() {
    return INSTANCE;
  }

  public static List<Country> provideCountryList() {
    // A null list from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(SelectCountryModule.provideCountryList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<Country> get() {
    return provideCountryList();
  }
}
