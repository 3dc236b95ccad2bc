/*
 * Forwards each click that passes ButterKnife's debouncing to
 * VideoChatReceiverActivity.onViewClicked with the clicked view, so one handler can serve several
 * views.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverClickListener5 extends DebouncingOnClickListener {
  final VideoChatReceiverActivity_ViewBinding binding;
  final VideoChatReceiverActivity activity;

  VideoChatReceiverClickListener5(VideoChatReceiverActivity_ViewBinding binding,
      VideoChatReceiverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
