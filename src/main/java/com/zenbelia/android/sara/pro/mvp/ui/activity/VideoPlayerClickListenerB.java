/*
 * Passes each accepted click to VideoPlayerActivity.onClick; the debouncing parent ignores further
 * taps until its main-thread re-enable has run.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayerClickListenerB extends DebouncingOnClickListener {
    final VideoPlayerActivity_ViewBinding binding;
    final VideoPlayerActivity activity;

    VideoPlayerClickListenerB(VideoPlayerActivity_ViewBinding binding, VideoPlayerActivity
            activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
