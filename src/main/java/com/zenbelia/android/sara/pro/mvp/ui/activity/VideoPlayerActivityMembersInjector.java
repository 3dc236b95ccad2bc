/*
 * Dagger members injector for VideoPlayerActivity whose instance method does nothing. The static
 * helpers write the layout manager and the text message adapter straight into the activity's
 * fields, with the adapter landing in chatAdapter.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;

import dagger.MembersInjector;

public final class VideoPlayerActivityMembersInjector implements MembersInjector<VideoPlayerActivity> {
    @Override
    public void injectMembers(VideoPlayerActivity instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectLayoutManager(VideoPlayerActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(VideoPlayerActivity instance, VideoTextMessageAdapter adapter) {
        instance.chatAdapter = adapter;
    }

}
