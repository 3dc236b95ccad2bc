/*
 * Debounced click handler, built by VideoInvitationActivity_ViewBinding, that calls the activity's
 * no-argument onViewClicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoInvitationClickListener extends DebouncingOnClickListener {
  final VideoInvitationActivity_ViewBinding binding;

  final VideoInvitationActivity activity;

  VideoInvitationClickListener(VideoInvitationActivity_ViewBinding binding,
      VideoInvitationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is dropped, so every view that shares this listener triggers the same
    // action.
    activity.onViewClicked();
  }
}
