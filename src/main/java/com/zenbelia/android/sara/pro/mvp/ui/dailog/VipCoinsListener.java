/*
 * On click, sends a fixed coins product id to the VIP dialog's pay listener, with no analytics
 * event.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

class VipCoinsListener implements View.OnClickListener {


    final VIPDailog dailog;

    VipCoinsListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onClick(View v) {
        dailog.payListener.onPayClick("com.zenbelia.android.sara.pro_560");
    }
}
