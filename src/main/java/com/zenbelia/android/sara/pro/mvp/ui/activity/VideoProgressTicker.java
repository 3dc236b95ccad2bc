/*
 * Once-per-second ticker for the video screen. It logs buffering and position, adds a second to
 * status, shows the total as mm:ss in mCount and reposts videoStartTask after 1000 ms.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.jess.arms.base.BaseActivity;
import com.ralterix.camera.utils.CameraLog;

class VideoProgressTicker implements Runnable {
    final VideoPlayerActivity activity;

    VideoProgressTicker(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CameraLog.error(((BaseActivity) activity).TAG + "视频播放 " + "缓存进度：" + activity.mVideoView.getBufferedPercentage() + "" + "\n 当前播放进度：" + activity.mVideoView.getCurrentPosition());

        activity.status++;
        StringBuffer sb = new StringBuffer();
        int m = activity.status / 60;
        int constant = 10;
        // For 125, m is 2 and s is 5, giving 02:05; minutes are not capped, so 3600 shows 60:00.
        sb.append(m >= constant ? "" : 0).append(m).append(":");
        int s = activity.status - m * 60;
        sb.append(s >= constant ? s : "0" + s);
        activity.mCount.setText(sb.toString());
        activity.handler.postDelayed(activity.videoStartTask, 1000);
    }
}
