/*
 * A Dagger MembersInjector for VideoChatReceiverActivity. Its instance method does nothing.
 * Injection relies on the component calling the static methods, which assign layoutManager,
 * imageLoader and giftAdapter directly on the activity. An activity that doesn't get these calls
 * keeps those fields null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class VideoChatReceiverActivity_MembersInjector implements MembersInjector<VideoChatReceiverActivity> {
    @Override
    public void injectMembers(VideoChatReceiverActivity instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectLayoutManager(VideoChatReceiverActivity videoChatReceiverActivity, RecyclerView.LayoutManager layoutManager) {
        videoChatReceiverActivity.layoutManager = layoutManager;
    }

    public static void injectImageLoader(VideoChatReceiverActivity videoChatReceiverActivity, ImageLoader imageLoader) {
        videoChatReceiverActivity.imageLoader = imageLoader;
    }

    /**
     * The VideoTextMessageAdapter argument is stored in the activity's giftAdapter field.
     */
    public static void injectAdapter(VideoChatReceiverActivity videoChatReceiverActivity, VideoTextMessageAdapter videoTextMessageAdapter) {
        videoChatReceiverActivity.giftAdapter = videoTextMessageAdapter;
    }
}
