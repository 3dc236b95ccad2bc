/*
 * Counts up the activity's counter once per run and opens the video player when the counter
 * reaches randomDelay. While counter is below randomDelay, it posts the activity's navigateTask
 * again after 1000 ms. On reaching randomDelay, it builds an AnchorsBean from the activity's
 * fields, opens the video player with it and finishes the activity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.route.VideoRouter;
import com.blankj.utilcode.util.LogUtils;

class VideoInvitationCountdownTask implements Runnable {
    final VideoInvitationActivity activity;
    VideoInvitationCountdownTask(VideoInvitationActivity activity) { this.activity = activity; }
    @Override
    public void run() {
        LogUtils.e("\u968f\u673a\u6570\uff1a\u89c6\u9891\u64ad\u653e\u5012\u8ba1\u65f6\uff1a" + activity.counter);
        activity.counter++;
        // Only an exact match opens the player. Example: with randomDelay 3 and counter starting
        // at 0, the runs reach 1 and 2 and repost, and the third run reaches 3 and navigates. If
        // counter is already past randomDelay, neither branch runs and nothing is reposted.
        if (activity.counter == activity.randomDelay) {
            // Pending posts of navigateTask are removed so it does not run again once the player
            // opens.
            activity.handler.removeCallbacks(activity.navigateTask);
            FreshFreeEntity.AnchorsBean anchor = new FreshFreeEntity.AnchorsBean();
            anchor.setId(activity.userId);
            anchor.setAnchor_type(activity.anchorType);
            anchor.setVideo_id(activity.videoId);
            anchor.setNick_name(activity.nickName);
            anchor.setPortrait(activity.portraitUrl);
            anchor.setIs_fresh_free(activity.freshFree);
            anchor.setVideo_src(activity.videoSrc);
            VideoRouter.getInstance().openVideoPlayer(anchor);
            activity.finish();
        } else if (activity.counter < activity.randomDelay) {
            activity.handler.postDelayed(activity.navigateTask, 1000L);
        }
    }
}
