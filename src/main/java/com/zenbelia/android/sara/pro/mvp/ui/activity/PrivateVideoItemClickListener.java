/*
 * Tap handler for private videos on AnchorDetailActivity. Without a saved user token it shows the
 * login dialog and stops. Otherwise it stores the video and either plays it or opens the unlock
 * screen, recording a tracking event for each branch.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GoToLoginDailog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.base.DefaultAdapter;

class PrivateVideoItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<PrivateVideo> {
    final AnchorDetailActivity activity;

    PrivateVideoItemClickListener(AnchorDetailActivity anchorDetailActivity) {
        activity = anchorDetailActivity;
    }

    @Override
    public void onItemClick(View view, int viewType, PrivateVideo data, int position) {
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))){
            new GoToLoginDailog().show();
            return;
        }
        // Stored before branching, so the activity holds the tapped video both when it plays and
        // when the unlock screen opens.
        activity.currentVideo=data;
        // Playback is allowed for a VIP user or for any video that is not locked. Only a non-VIP
        // user on a locked video reaches the unlock screen.
        if (SPStaticUtils.getBoolean("user_is_vip") ||!data.isLocked()){
            activity.openPrivateVideo();
            EventCounter.getInstance().track("personalpage_video_play_event");
        }else {
            // Type 1 costs 10 coins and every other type costs 5. For example, type 2 gives 5.
            int coins = data.getType()==1?10:5;

            // Request code 1001 tags the unlock screen's result when it returns to this activity.
            activity.startActivityForResult(UnlockAlbumsActivity.createIntent(activity,data.getId(),coins,data.getType()),1001);
            EventCounter.getInstance().track("personalpage_video_unlock_event");
        }
    }
}
