/*
 * Dismisses the AlertDialog given at construction whenever the view this listener is set on is
 * clicked; the activity reference is only stored.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final AlertDialog dialog;
    DialogDismissClickListener(ProfileActivity activity, AlertDialog dialog) { this.activity = activity; this.dialog = dialog; }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
