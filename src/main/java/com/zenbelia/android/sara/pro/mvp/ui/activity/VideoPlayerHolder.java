/*
 * Permission callback for the video player screen. Once permission is granted, it prepares the
 * camera view when a camera is present, then configures and starts the activity's video view. When
 * permission is denied, it shows a denial tip.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.ui.widget.stub.PermissionDenialTip;
import com.zenbelia.android.sara.pro.mvp.ui.widget.util.video.StandardVideoController;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.jess.arms.base.BaseActivity;
import com.ralterix.camera.utils.CameraLog;

class VideoPlayerHolder implements PermissionUtils.SimpleCallback {
    final VideoPlayerActivity activity;

    VideoPlayerHolder(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (activity.hasCamera()) {
            activity.initCameraView();
        }
        CameraLog.debug(((BaseActivity) activity).TAG + "权限通过:" + PlayerUtils.getNetworkType(Utils.getApp()));
        // The URL, controller and player factory are all set before start is called.
        activity.mVideoView.setUrl(activity.videoSrc);
        StandardVideoController controller = new StandardVideoController(activity);
        controller.hide();
        controller.setGestureEnabled(false);
        controller.setLocked(true);
        activity.mVideoView.setVideoController(controller); //设置控制器
        activity.mVideoView.setScreenScaleType(5);
        ExoMediaPlayerFactory factory = ExoMediaPlayerFactory.create();
        activity.mVideoView.setPlayerFactory(factory);
        activity.mVideoView.start();
        // The state listener is added after start, so it receives state changes from that point
        // on.
        activity.mVideoView.addOnStateChangeListener(new PlayStateListener(this));

    }

    @Override
    public void onDenied() {
        PermissionDenialTip.show();
    }
}
