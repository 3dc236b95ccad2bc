/*
 * Click listener that dismisses the exact AlertDialog given at construction, not one looked up
 * when the click happens.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

class PhoneBindingSuccessDismissListener implements View.OnClickListener {
  final PhoneBindingSuccessFragment fragment;

  final androidx.appcompat.app.AlertDialog dialog;

  PhoneBindingSuccessDismissListener(PhoneBindingSuccessFragment fragment, androidx.appcompat.app.AlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
