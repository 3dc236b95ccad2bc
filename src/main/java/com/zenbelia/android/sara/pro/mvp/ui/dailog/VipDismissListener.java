/*
 * Stops the banner auto-play whenever the VIP dialog is dismissed, which covers dismissals that do
 * not go through the close button.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.content.DialogInterface;

class VipDismissListener implements DialogInterface.OnDismissListener {

    final VIPDailog dailog;

    VipDismissListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dailog.viewHolder.banner.stopAutoPlay();
    }
}
