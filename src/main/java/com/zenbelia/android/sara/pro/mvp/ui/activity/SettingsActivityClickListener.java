/*
 * Butter Knife click listener for SettingsActivity. Clicks that pass the debouncing base class go
 * to onViewClicked with the clicked view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivityClickListener extends DebouncingOnClickListener {
    final SettingsActivity_ViewBinding binding;
    final SettingsActivity activity;

    SettingsActivityClickListener(SettingsActivity_ViewBinding settingsActivity_ViewBinding, SettingsActivity settingsActivity) {
        super();
        this.binding = settingsActivity_ViewBinding;
        this.activity = settingsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
