/*
 * Closes the AlertDialog passed at construction when its view is clicked, with no other effect.
 * The clicked view itself is ignored.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class AnchorDetailDismissListener implements View.OnClickListener {
  final AnchorDetailActivity activity;

  final AlertDialog dialog;

  AnchorDetailDismissListener(AnchorDetailActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
