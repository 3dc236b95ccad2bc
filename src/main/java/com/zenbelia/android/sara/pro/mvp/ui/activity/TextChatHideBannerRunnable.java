/*
 * Hides TextChatActivity's become_vip_root_view when run, first clearing its background and then
 * setting it to GONE.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

class TextChatHideBannerRunnable implements Runnable {
  final TextChatActivity activity;

  TextChatHideBannerRunnable(TextChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.become_vip_root_view.setBackground(null);
    this.activity.become_vip_root_view.setVisibility(View.GONE);
  }
}
