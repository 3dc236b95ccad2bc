/*
 * Debounced click handler for the avatar row, created by ProfileActivity_ViewBinding. It passes
 * the clicked view to ProfileActivity.onViewClicked, whose id switch opens the photo dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileAvatarClickListener2 extends DebouncingOnClickListener {
  final ProfileActivity_ViewBinding binding;

  final ProfileActivity activity;

  ProfileAvatarClickListener2(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
