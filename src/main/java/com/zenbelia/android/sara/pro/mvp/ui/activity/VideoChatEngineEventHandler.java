/*
 * Receives Agora RTC engine callbacks for a VideoChatReceiverActivity and logs them under the
 * activity's TAG. The first local frame and the first remote frame each set a ready flag on the
 * activity, localReady or remoteReady. Each then calls startCallIfReady, so whichever frame
 * arrives second finds both flags set. Joining a channel, a remote video state change and a user
 * going offline each post a runnable through runOnUiThread, so their UI work runs on the main
 * thread.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;

class VideoChatEngineEventHandler extends IRtcEngineEventHandler {
  final VideoChatReceiverActivity activity;

  VideoChatEngineEventHandler(VideoChatReceiverActivity activity) {
    this.activity = activity;
  }

  public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    // The flag is set before startCallIfReady so that method already sees this frame as ready.
    this.activity.localReady = true;
    StringBuilder message = new StringBuilder();
    message.append("onFirstLocalVideoFrame width : ");
    message.append(width);
    message.append(", height:");
    message.append(height);
    message.append(", slapsed : ");
    message.append(elapsed);
    LogUtils.eTag(VideoChatReceiverActivity.TAG, message.toString());
    this.activity.startCallIfReady();
  }

  public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    this.activity.remoteReady = true;
    StringBuilder message = new StringBuilder();
    message.append("onFirstRemoteVideoFrame width : ");
    message.append(width);
    message.append(", height:");
    message.append(height);
    message.append(", slapsed : ");
    message.append(elapsed);
    message.append(", uid:");
    message.append(uid);
    message.append(", restTime:");
    message.append(this.activity.restTime);
    LogUtils.eTag(VideoChatReceiverActivity.TAG, message.toString());
    this.activity.startCallIfReady();
  }

  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    LogUtils.eTag(VideoChatReceiverActivity.TAG, "onJoinChannelSuccess current currentThread name : " + Thread.currentThread().getName());
    this.activity.runOnUiThread(new UidLogRunnable(this, uid));
  }

  public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    StringBuilder message = new StringBuilder();
    message.append("onRemoteVideoStateChanged current state : ");
    message.append(state);
    message.append(",  uid : ");
    message.append(uid);
    message.append(", elapsed:");
    message.append(elapsed);
    LogUtils.eTag(VideoChatReceiverActivity.TAG, message.toString());
    // Every state change, whatever its state value, posts addRemoteView for the uid, so that call
    // can run several times for one user.
    this.activity.runOnUiThread(new RemoteVideoStateRunnable(this, uid));
  }

  public void onUserOffline(int uid, int reason) {
    LogUtils.eTag(VideoChatReceiverActivity.TAG, "onUserOffline current currentThread name : " + Thread.currentThread().getName() + ",  uid : " + uid);
    this.activity.runOnUiThread(new UserOfflineRunnable(this));
  }
}
