/*
 * Click handler for a dialog button: it closes the dialog, then asks the activity's presenter to
 * delete the blocked entry currently selected in the activity, by its id.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenbelia.android.sara.pro.mvp.presenter.BlockedListPresenter;

class BlockedUserClickListener implements View.OnClickListener {
    BlockedUserClickListener(BlockedListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((BlockedListPresenter) activity.mPresenter).deleteBlacklist2(activity.selectedBlocked.getId());
    }

    final BlockedListActivity activity;
    final AlertDialog dialog;
}
