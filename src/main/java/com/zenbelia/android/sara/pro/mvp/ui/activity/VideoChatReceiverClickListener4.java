/*
 * Debounced click handler for the video chat receiver screen that sends each accepted click and
 * its view to VideoChatReceiverActivity.onViewClicked, and keeps the binding that created it next
 * to the activity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverClickListener4 extends DebouncingOnClickListener {
    final VideoChatReceiverActivity_ViewBinding binding;
    final VideoChatReceiverActivity activity;

    VideoChatReceiverClickListener4(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
