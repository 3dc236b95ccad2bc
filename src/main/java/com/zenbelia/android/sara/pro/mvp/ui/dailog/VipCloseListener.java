/*
 * Close button handler: it stops the banner auto-play first and then dismisses the VIP dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

class VipCloseListener implements View.OnClickListener {

    final VIPDailog dailog;

    VipCloseListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onClick(View v) {
        dailog.viewHolder.banner.stopAutoPlay();
        dailog.dialog.dismiss();
    }
}
