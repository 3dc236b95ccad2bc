/*
 * Forwards each click that passes DebouncingOnClickListener's filter to
 * ProfileActivity.onViewClicked with the clicked view, so one handler method serves every view
 * this listener is set on.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileClickListener2 extends DebouncingOnClickListener {
  final ProfileActivity_ViewBinding binding;
  final ProfileActivity target;

  ProfileClickListener2(ProfileActivity_ViewBinding profileActivity_ViewBinding, ProfileActivity profileActivity) {
    this.binding = profileActivity_ViewBinding;
    this.target = profileActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
