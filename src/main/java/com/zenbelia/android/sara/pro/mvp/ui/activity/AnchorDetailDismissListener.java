package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.j;

class AnchorDetailDismissListener implements View.OnClickListener {
  final AnchorDetailActivity activity;

  final j dialog;

  AnchorDetailDismissListener(AnchorDetailActivity activity, j dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
