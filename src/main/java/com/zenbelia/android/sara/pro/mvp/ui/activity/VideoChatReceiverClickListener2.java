/*
 * Debounced Butter Knife click listener: clicks that arrive within the debounce window after
 * another are dropped, and each accepted click passes its view to
 * VideoChatReceiverActivity.onViewClicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//click listener
class VideoChatReceiverClickListener2 extends DebouncingOnClickListener {
    VideoChatReceiverClickListener2(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    final VideoChatReceiverActivity_ViewBinding binding;
    final VideoChatReceiverActivity activity;
}
