/*
 * Run on the UI thread, asks the handler's VideoChatReceiverActivity to add a remote view for the
 * stored uid.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

class RemoteVideoStateRunnable implements Runnable {
  final VideoChatEngineEventHandler handler;

  final int uid;

  RemoteVideoStateRunnable(VideoChatEngineEventHandler handler, int uid) {
    this.handler = handler;
    this.uid = uid;
  }

  public void run() {
    this.handler.activity.addRemoteView(this.uid);
  }
}
