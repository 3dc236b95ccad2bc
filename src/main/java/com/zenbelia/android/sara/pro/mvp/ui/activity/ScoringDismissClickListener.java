package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.j;

class ScoringDismissClickListener implements View.OnClickListener {
    final ScoringActivity activity;
    final j dialog;

    ScoringDismissClickListener(ScoringActivity activity, j dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Only dismisses the given dialog; the activity is not touched.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
