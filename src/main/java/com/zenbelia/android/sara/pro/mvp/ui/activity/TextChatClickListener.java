/*
 * Forwards a click on a TextChatActivity view to its onViewClicked, but only for clicks that
 * DebouncingOnClickListener passes on to doClick.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatClickListener extends DebouncingOnClickListener {


 final TextChatActivity_ViewBinding binding;

 final TextChatActivity activity;
 TextChatClickListener(final TextChatActivity_ViewBinding binding, final TextChatActivity activity) {
  super();
  this.binding = binding;

  this.activity = activity;
 }

 @Override
 public void doClick(View view){
  this.activity.onViewClicked(view);

 }
}
