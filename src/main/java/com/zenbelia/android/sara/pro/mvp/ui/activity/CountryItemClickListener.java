/*
 * When a country row is tapped, shows that country's name in the activity's selection text view
 * and logs the country twice.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.blongho.country_data.Country;
import com.jess.arms.base.DefaultAdapter;

import timber.log.Timber;

class CountryItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<Country>{
    final SelectCountryActivity activity;
    CountryItemClickListener(SelectCountryActivity selectCountryActivity){
        activity=selectCountryActivity;
    }
    @Override
    public void onItemClick(View view, int viewType, Country data, int position) {
        activity.tvSelectCountry.setText(data.getName());
        // The first log joins the ID and name into one string; the second logs the object's
        // toString form. The position and view type are not used.
        Timber.d(data.getId()+data.getName());
        Timber.d(data.toString());
    }
}
