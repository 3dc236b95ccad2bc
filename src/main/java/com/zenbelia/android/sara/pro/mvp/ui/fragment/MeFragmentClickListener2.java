/*
 * Forwards a click to the fragment's onViewClicked with the clicked view; the debouncing base
 * class drops a repeat click that arrives before it re-enables itself.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener2 extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment fragment;

  MeFragmentClickListener2(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
