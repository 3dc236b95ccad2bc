package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.util.Log;

class UidLogRunnable implements Runnable {
  final VideoChatEngineEventHandler handler;

  final int uid;

  UidLogRunnable(VideoChatEngineEventHandler handler, int uid) {
    this.handler = handler;
    this.uid = uid;
  }

  public void run() {
    // The uid is logged as an unsigned 32-bit value.
    Log.d("VideoChatActivity", "Runnable, uid: " + ((long)this.uid & 0xFFFFFFFFL));
  }
}
