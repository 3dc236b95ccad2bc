/*
 * Confirm handler for the go-to-login prompt. It dismisses the given AlertDialog and then calls
 * LogoutUtils.logout2, so the prompt is closed before logout runs.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

import com.zenbelia.android.sara.pro.app.utils.LogoutUtils;

class GoToLoginConfirmListener implements View.OnClickListener {

    final GoToLoginDailog dailog;
    final AlertDialog dialog;

    GoToLoginConfirmListener(GoToLoginDailog dailog, AlertDialog dialog) {
        this.dailog = dailog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        LogoutUtils.logout2();
    }
}
