/*
 * Forwards a click on a view bound by VideoChatReceiverActivity_ViewBinding to
 * VideoChatReceiverActivity.onViewClicked. ButterKnife's debouncing base class swallows repeat
 * taps.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverClickListener extends DebouncingOnClickListener {
  final VideoChatReceiverActivity_ViewBinding binding;

  final VideoChatReceiverActivity activity;

  VideoChatReceiverClickListener(VideoChatReceiverActivity_ViewBinding binding,
      VideoChatReceiverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Hands the view over unchanged, so onViewClicked can switch on the view's id.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
