/*
 * Routes debounced clicks to AnchorDetailActivity.onViewClicked with the tapped view.
 * DebouncingOnClickListener decides which taps reach doClick and drops quick repeats before they
 * arrive.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailClickListener4 extends DebouncingOnClickListener {
  final AnchorDetailActivity_ViewBinding binding;

  final AnchorDetailActivity activity;

  AnchorDetailClickListener4(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
