/*
 * Closes the particular AlertDialog passed in at construction when its view is tapped, so each
 * listener affects only its own dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ScoringDismissClickListener implements View.OnClickListener {
    final ScoringActivity activity;
    final AlertDialog dialog;

    ScoringDismissClickListener(ScoringActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
