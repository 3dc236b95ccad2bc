package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.j;

class PrivateDialogDismissListener implements View.OnClickListener {
  final PrivateActivity activity;

  final j dialog;

  PrivateDialogDismissListener(PrivateActivity activity, j dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Only closes the dialog; the picker is not opened.
    this.dialog.dismiss();
  }
}
