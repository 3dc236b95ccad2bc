/*
 * Handles a click on the activity's lackCoinDialog: it dismisses that dialog, logs a get-coin-view
 * event and a send-gift event, then shows the activity's coin purchase dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.presenter.VideoPlayerPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GetCoinsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class VideoPlayerClickListener implements View.OnClickListener{

    final VideoPlayerActivity activity;

    VideoPlayerClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lackCoinDialog.dismiss();
        EventTracker.logGetCoinView(4);
        EventTracker.logSendGift(2, "");
        // The GetCoinsDailog is created once and cached on the activity; only on creation is it
        // shown with type 2 and are new products loaded, while later clicks just show it again.
        if (activity.getCoinsDialog != null) {
            activity.getCoinsDialog.show();
        } else {
            activity.getCoinsDialog = new GetCoinsDailog(activity);
            activity.getCoinsDialog.showWithType(2);
            if (activity.mPresenter != null) {
                ((VideoPlayerPresenter) activity.mPresenter).loadNewProducts();
            }
        }
    }
}
