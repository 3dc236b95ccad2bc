/*
 * Click handler that only dismisses the given AlertDialog and makes no change to the
 * BlockedListActivity or its list.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelDialogClickListener implements View.OnClickListener{
    final BlockedListActivity activity;
    final AlertDialog dialog;

    CancelDialogClickListener(BlockedListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
