/*
 * Sends each click that ButterKnife's DebouncingOnClickListener accepts on to
 * SettingsActivity.onViewClicked, with the clicked view unchanged and repeat taps filtered.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsActivityClickListener5 extends DebouncingOnClickListener {
  final SettingsActivity_ViewBinding binding;

  final SettingsActivity activity;

  SettingsActivityClickListener5(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
