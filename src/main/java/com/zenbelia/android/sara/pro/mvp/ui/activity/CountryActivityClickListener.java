/*
 * Butter Knife click listener for SelectCountryActivity. Each click goes to onViewClicked with the
 * clicked view. The debouncing base class filters rapid repeat clicks before doClick runs.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryActivityClickListener extends DebouncingOnClickListener {
    final SelectCountryActivity_ViewBinding binding;
    final SelectCountryActivity activity;

    CountryActivityClickListener(SelectCountryActivity_ViewBinding selectCountryActivity_ViewBinding, SelectCountryActivity selectCountryActivity) {
        super();
        this.binding = selectCountryActivity_ViewBinding;
        this.activity = selectCountryActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
