/*
 * On dialog dismiss, logs to the activity's tag. When limit is below the activity's price, it also
 * posts an AppForegroundEvent to the default EventBus and finishes the activity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.DialogInterface;

import com.zenbelia.android.sara.pro.app.event.AppForegroundEvent;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

class VideoInvitationDismissListener implements DialogInterface.OnDismissListener {
    final VideoInvitationActivity activity;
    final int limit;
    VideoInvitationDismissListener(VideoInvitationActivity activity, int limit) { this.activity = activity; this.limit = limit; }
    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtils.eTag(((BaseActivity) activity).TAG, "6");
        // Example: limit 50 with price 60 closes the screen, while limit 60 with price 60 leaves
        // it open.
        if (limit < activity.price) {
            EventBus.getDefault().post(new AppForegroundEvent());
            activity.finish();
        }
    }
}
