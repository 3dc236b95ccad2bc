/*
 * Formats the fragment's phone field while it is typed, appending a space at 3 and at 8 characters
 * unless the last edit was a deletion.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberTextWatcher implements TextWatcher {
  final PhoneBindingInputPhoneFragment fragment;
  private boolean deleting;

  PhoneNumberTextWatcher(PhoneBindingInputPhoneFragment fragment) {
    this.fragment = fragment;
  }

  // Inserts a space after the 3rd and the 7th digit
  @Override
  public void afterTextChanged(Editable editable) {
    String s = fragment.editNumber.getText().toString();
    if (deleting) {
      return;
    }
    if (s.length() == 3) {
      s = s + " ";
      // setText re-enters this watcher with length 4, which matches neither check, so the
      // recursion stops.
      fragment.editNumber.setText(s);
      fragment.editNumber.setSelection(s.length());
    }
    if (s.length() == 8) {
      s = s + " ";
      fragment.editNumber.setText(s);
      fragment.editNumber.setSelection(s.length());
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Flags a pure deletion. For example, backspacing '123 ' to '123' sets it, so the space is not
    // re-added and the user can delete past it.
    deleting = before > 0 && count == 0;
  }
}
