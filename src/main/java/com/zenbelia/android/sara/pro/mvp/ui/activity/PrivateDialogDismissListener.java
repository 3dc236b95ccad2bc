/*
 * Button handler for a PrivateActivity dialog that only dismisses the dialog. Unlike the accept
 * and reject listeners, it does not open the media picker.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PrivateDialogDismissListener implements View.OnClickListener {
  final PrivateActivity activity;

  final AlertDialog dialog;

  PrivateDialogDismissListener(PrivateActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
