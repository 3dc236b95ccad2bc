/*
 * Cancel handler for the go-to-login prompt. It only dismisses the AlertDialog it was given and
 * leaves the login state unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class GoToLoginCancelListener implements View.OnClickListener {

    final GoToLoginDailog dailog;
    final AlertDialog dialog;

    GoToLoginCancelListener(GoToLoginDailog dailog, AlertDialog dialog) {
        this.dailog = dailog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
