/*
 * Click handler that dismisses the AlertDialog given at construction when its view is tapped; it
 * also keeps a reference to its CommonDailog owner.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class CommonDailogConfirmListener implements View.OnClickListener {
    final CommonDailog owner;
    final AlertDialog dialog;

    CommonDailogConfirmListener(CommonDailog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
