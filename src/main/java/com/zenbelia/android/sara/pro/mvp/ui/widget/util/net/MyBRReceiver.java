package com.zenbelia.android.sara.pro.mvp.ui.widget.util.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * Connectivity receiver registered by HomeActivity: when the connection drops, the user is told.
 */
public class MyBRReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils2.showCenterToast(context.getString(R.string.network_error));
        }
    }
}
