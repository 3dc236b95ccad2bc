/*
 * Butter Knife click listener for VideoResponseActivity. Clicks that pass the debouncing base
 * class are forwarded to onViewClicked with the clicked view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoResponseClickListener  extends DebouncingOnClickListener {

    final VideoResponseActivity_ViewBinding binding;
    final VideoResponseActivity activity;

    VideoResponseClickListener(VideoResponseActivity_ViewBinding videoResponseActivity_ViewBinding, VideoResponseActivity videoResponseActivity) {
        super();
        this.binding = videoResponseActivity_ViewBinding;
        this.activity = videoResponseActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
