/*
 * Debounced click handler for the phone-input screen that hands the clicked view to the fragment's
 * onViewClicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingInputPhoneClickListener extends DebouncingOnClickListener {
  final PhoneBindingInputPhoneFragment_ViewBinding binding;

  final PhoneBindingInputPhoneFragment fragment;

  PhoneBindingInputPhoneClickListener(PhoneBindingInputPhoneFragment_ViewBinding binding,
      PhoneBindingInputPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets one fragment method branch on which bound view was clicked.
    fragment.onViewClicked(view);
  }
}
