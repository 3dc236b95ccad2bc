/*
 * On click, requests the lifetime product through the VIP dialog's pay listener and then logs a
 * VIP subscribe event with code 2. The one-month handler logs code 1.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class VipLifetimeListener implements View.OnClickListener {


    final VIPDailog dailog;

    VipLifetimeListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onClick(View v) {
        dailog.payListener.onPayClick("com.zenbelia.android.sara.pro_lifetime");
        EventTracker.logSubscribeVip(2);
    }
}
