/*
 * Starts the VIP dialog's banner carousel once the dialog is shown. The cancel, close and dismiss
 * handlers stop it again.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.content.DialogInterface;

class VipShowListener implements DialogInterface.OnShowListener {

    final VIPDailog dailog;

    VipShowListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        dailog.viewHolder.banner.start();
    }
}
