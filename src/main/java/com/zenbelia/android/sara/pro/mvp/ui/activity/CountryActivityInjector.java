/*
 * Dagger member injector for SelectCountryActivity. injectMembers does nothing; the work is done
 * by three static setters, each writing one activity field: layout manager, country list and
 * adapter.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.ui.adapter.CountryAdapter;
import com.blongho.country_data.Country;

import dagger.MembersInjector;

import java.util.List;

public final class CountryActivityInjector implements MembersInjector<SelectCountryActivity> {
  @Override
  public void injectMembers(SelectCountryActivity instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectLayoutManager(SelectCountryActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The list reference is stored as given, so the activity shares the caller's list rather than
   * holding a copy.
   */
  public static void injectCountries(SelectCountryActivity instance, List<Country> countries) {
    instance.countries = countries;
  }

  public static void injectAdapter(SelectCountryActivity instance, CountryAdapter adapter) {
    instance.adapter = adapter;
  }
}
