/*
 * Second debounced click handler for the phone-input screen; it forwards to the same
 * onViewClicked(View), giving each bound view its own listener instance.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingInputPhoneSecondClickListener extends DebouncingOnClickListener {
  final PhoneBindingInputPhoneFragment_ViewBinding binding;

  final PhoneBindingInputPhoneFragment fragment;

  PhoneBindingInputPhoneSecondClickListener(PhoneBindingInputPhoneFragment_ViewBinding binding,
      PhoneBindingInputPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is what distinguishes this source from the first handler.
    fragment.onViewClicked(view);
  }
}
