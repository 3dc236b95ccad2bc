/*
 * On click, closes the dialog, then passes anchorId and the text from the holder's report field to
 * reportUser on the activity's presenter, cast to AnchorDetailPresenter. No block request follows.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenbelia.android.sara.pro.mvp.presenter.AnchorDetailPresenter;

class AnchorReportSubmitListener implements View.OnClickListener {
  final AlertDialog dialog;

  final AnchorDetailActivity activity;

  AnchorReportSubmitListener(AnchorDetailActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    this.dialog.dismiss();
    ((AnchorDetailPresenter)this.activity.mPresenter).reportUser(this.activity.anchorId, this.activity.holder.etReportContent.getText().toString());
  }
}
