/*
 * Click handler in VideoChatReceiverActivity that replaces the lack-of-coins dialog with the
 * get-coins dialog, logging two analytics events first. The get-coins dialog is created lazily and
 * stored on the activity, so product loading is requested only when it is first created.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.presenter.VideoChatReceiverPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GetCoinsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class ShowCoinsDialogClickListener implements View.OnClickListener {
    final VideoChatReceiverActivity activity;

    ShowCoinsDialogClickListener(VideoChatReceiverActivity videoChatReceiverActivity) {
        activity = videoChatReceiverActivity;
    }

    @Override
    public void onClick(View view) {
        activity.lackCoinDialog.dismiss();

        EventTracker.logGetCoinView(4);
        EventTracker.logSendGift(2,"");

        // Later clicks reuse the stored dialog through show(), skipping both showWithType(2) and
        // loadNewProducts.
        if (activity.getCoinsDialog != null) {
            activity.getCoinsDialog.show();
        } else {
            activity.getCoinsDialog = new GetCoinsDailog(activity);
            activity.getCoinsDialog.showWithType(2);
            // With no presenter the new dialog is still shown, only without a product reload.
            if (activity.mPresenter != null) {
                ((VideoChatReceiverPresenter) activity.mPresenter).loadNewProducts();
            }
        }
    }
}
