/*
 * Passes a click on its view to the fragment's onViewClicked; the debouncing base class ignores a
 * repeat click that comes before it is enabled again.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener22 extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment fragment;

  MeFragmentClickListener22(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
