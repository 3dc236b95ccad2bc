/*
 * Button handler for a PrivateActivity dialog. It dismisses the dialog and then opens the media
 * picker with request code 102; the accept listener passes 101.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PrivateDialogRejectListener implements View.OnClickListener {
  final PrivateActivity activity;

  final AlertDialog dialog;

  PrivateDialogRejectListener(PrivateActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    this.activity.openMediaPicker(102);
  }
}
