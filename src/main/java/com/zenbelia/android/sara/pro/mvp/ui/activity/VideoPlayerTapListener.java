/*
 * Debounced Butter Knife listener for VideoPlayerActivity. Each accepted click is passed with its
 * view to the activity's onClick, the same target as VideoPlayerClickListener3.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayerTapListener extends DebouncingOnClickListener {
    final VideoPlayerActivity_ViewBinding binding;
    final VideoPlayerActivity activity;

    VideoPlayerTapListener(VideoPlayerActivity_ViewBinding videoPlayerActivity_ViewBinding, VideoPlayerActivity videoPlayerActivity) {
        super();
        this.binding = videoPlayerActivity_ViewBinding;
        this.activity = videoPlayerActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
