/*
 * Hands every click that survives ButterKnife's debouncing to LoginActivity.onViewClicked, giving
 * it the same view that was tapped, unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityClickListener3 extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginActivityClickListener3(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
