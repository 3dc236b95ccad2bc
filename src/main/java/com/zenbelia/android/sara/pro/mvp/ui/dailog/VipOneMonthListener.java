/*
 * On click, requests the one-month product through the VIP dialog's pay listener and then logs a
 * VIP subscribe event with code 1. The lifetime handler logs code 2.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class VipOneMonthListener implements View.OnClickListener {


    final VIPDailog dailog;

    VipOneMonthListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onClick(View v) {
        dailog.payListener.onPayClick("com.zenbelia.android.sara.pro_one_month");
        EventTracker.logSubscribeVip(1);
    }
}
