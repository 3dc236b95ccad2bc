/*
 * Logs restTime and remoteUserId. Then, if the activity has a presenter, it cancels the
 * presenter's call timeout and starts the video identified by videoId.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.presenter.VideoChatReceiverPresenter;
import com.blankj.utilcode.util.LogUtils;

class VideoStartRunnable implements Runnable {
  final VideoChatReceiverActivity activity;

  VideoStartRunnable(VideoChatReceiverActivity activity) {
    this.activity = activity;
  }

  public void run() {
    StringBuilder message = new StringBuilder();
    message.append("onVideoStart restTime : ");
    message.append(this.activity.restTime);
    message.append(", uid : ");
    message.append(this.activity.remoteUserId);
    LogUtils.eTag(VideoChatReceiverActivity.TAG, message.toString());
    // With no presenter, nothing is cancelled or started. The timeout is always cancelled before
    // startVideo is called.
    if (this.activity.mPresenter != null) {
      ((VideoChatReceiverPresenter)this.activity.mPresenter).cancelCallTimeout();
      ((VideoChatReceiverPresenter)this.activity.mPresenter).startVideo(this.activity.videoId);
    }
  }
}
