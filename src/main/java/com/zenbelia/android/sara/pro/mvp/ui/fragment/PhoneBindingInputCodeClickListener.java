/*
 * Debounced click handler for the code-input screen that forwards each accepted click to the
 * fragment's no-argument onViewClicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingInputCodeClickListener extends DebouncingOnClickListener {
  final PhoneBindingInputCodeFragment_ViewBinding binding;

  final PhoneBindingInputCodeFragment fragment;

  PhoneBindingInputCodeClickListener(PhoneBindingInputCodeFragment_ViewBinding binding,
      PhoneBindingInputCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is dropped, so the fragment cannot tell which bound view fired.
    fragment.onViewClicked();
  }
}
