/*
 * Passes each click that survives the debounce filter on to TextChatActivity.onViewClicked with
 * the clicked view, letting that one method decide by view id what to do.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatClickListener3 extends DebouncingOnClickListener {
  final TextChatActivity_ViewBinding binding;
  final TextChatActivity target;

  TextChatClickListener3(TextChatActivity_ViewBinding textChatActivity_ViewBinding, TextChatActivity textChatActivity) {
    this.binding = textChatActivity_ViewBinding;
    this.target = textChatActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
