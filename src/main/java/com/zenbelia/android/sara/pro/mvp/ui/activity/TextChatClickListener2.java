/*
 * Forwards debounced clicks to TextChatActivity.onViewClicked with the clicked view, so the
 * activity chooses the action by view id; the binding it holds is not read here.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatClickListener2 extends DebouncingOnClickListener {
  final TextChatActivity_ViewBinding binding;
  final TextChatActivity activity;

  TextChatClickListener2(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
