/*
 * Run on the UI thread when a remote user goes offline, it shows a short toast from a fixed string
 * resource.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.blankj.utilcode.util.ToastUtils;

class UserOfflineRunnable implements Runnable {
  final VideoChatEngineEventHandler handler;

  UserOfflineRunnable(VideoChatEngineEventHandler handler) {
    this.handler = handler;
  }

  public void run() {
    ToastUtils.showShort(2131755260);
  }
}
