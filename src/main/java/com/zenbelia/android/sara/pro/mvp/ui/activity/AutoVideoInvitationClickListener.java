/*
 * Forwards a click on a view that AutoVideoInvitationActivity_ViewBinding wires up to
 * AutoVideoInvitationActivity.onClick. ButterKnife's DebouncingOnClickListener drops further
 * clicks until the current one has been handled.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutoVideoInvitationClickListener extends DebouncingOnClickListener {
  final AutoVideoInvitationActivity_ViewBinding binding;

  final AutoVideoInvitationActivity activity;

  AutoVideoInvitationClickListener(AutoVideoInvitationActivity_ViewBinding binding,
      AutoVideoInvitationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Passes the clicked view itself, so the activity's onClick can tell which bound view fired.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
