/*
 * Stops the VIP dialog's banner auto-play when the dialog is canceled, so the carousel does not
 * keep cycling after the dialog closes.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.content.DialogInterface;

class VipCancelListener implements DialogInterface.OnCancelListener {

    final VIPDailog dailog;

    VipCancelListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        //停止轮播
        dailog.viewHolder.banner.stopAutoPlay();
    }
}
