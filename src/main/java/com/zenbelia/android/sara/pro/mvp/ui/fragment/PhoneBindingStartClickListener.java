/*
 * Debounced click handler for the binding start screen that triggers the fragment's no-argument
 * onViewClicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingStartClickListener extends DebouncingOnClickListener {
  final PhoneBindingStartFragment_ViewBinding binding;

  final PhoneBindingStartFragment fragment;

  PhoneBindingStartClickListener(PhoneBindingStartFragment_ViewBinding binding,
      PhoneBindingStartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Because of the debouncing base, a rapid second tap is dropped before it reaches this call.
    fragment.onViewClicked();
  }
}
