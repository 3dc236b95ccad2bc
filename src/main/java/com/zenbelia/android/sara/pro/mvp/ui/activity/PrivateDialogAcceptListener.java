/*
 * Button handler for a PrivateActivity dialog. It closes the dialog and then calls openMediaPicker
 * with request code 101.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PrivateDialogAcceptListener implements View.OnClickListener {
  final PrivateActivity activity;

  final AlertDialog dialog;

  PrivateDialogAcceptListener(PrivateActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  /**
   * The dialog is dismissed before the picker opens, so it is gone when the picker appears. The
   * reject listener passes 102 instead.
   */
  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    this.activity.openMediaPicker(101);
  }
}
