/*
 * Debounced click handler for the video chat receiver screen: each click let through is passed,
 * with its view, to VideoChatReceiverActivity.onViewClicked, and the creating binding is kept
 * alongside the activity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverClickListener1 extends DebouncingOnClickListener {
    final VideoChatReceiverActivity_ViewBinding binding;
    final VideoChatReceiverActivity activity;

    VideoChatReceiverClickListener1(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
