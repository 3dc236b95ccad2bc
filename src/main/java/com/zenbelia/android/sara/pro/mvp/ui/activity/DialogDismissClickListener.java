package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.j;

/**
 * Closes the given dialog on any click.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final j dialog;
    DialogDismissClickListener(ProfileActivity activity, j dialog) { this.activity = activity; this.dialog = dialog; }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
