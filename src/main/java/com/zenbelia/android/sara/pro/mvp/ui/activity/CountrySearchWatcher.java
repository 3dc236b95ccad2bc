/*
 * Text watcher on the country search field. On every text change it asks the presenter for the
 * index matching the typed text and scrolls the country list there.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbelia.android.sara.pro.mvp.presenter.SelectCountryPresenter;

class CountrySearchWatcher implements TextWatcher{
    final SelectCountryActivity activity;
    CountrySearchWatcher(SelectCountryActivity selectCountryActivity){
        activity=selectCountryActivity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // The activity's presenter is cast to SelectCountryPresenter, so any other presenter type
        // throws ClassCastException here. The returned index goes straight to scrollToPosition.
        int countryIndex = ((SelectCountryPresenter) activity.mPresenter).findCountryIndex(s.toString());
        activity.recListCountry.scrollToPosition(countryIndex);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
