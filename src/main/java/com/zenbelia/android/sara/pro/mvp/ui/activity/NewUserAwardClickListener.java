/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through, after it filters
 * out rapid repeat taps, to NewUserAwardActivity.onViewClicked with the clicked view unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewUserAwardClickListener extends DebouncingOnClickListener {
  final NewUserAwardActivity_ViewBinding binding;

  final NewUserAwardActivity activity;

  NewUserAwardClickListener(NewUserAwardActivity_ViewBinding binding, NewUserAwardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
