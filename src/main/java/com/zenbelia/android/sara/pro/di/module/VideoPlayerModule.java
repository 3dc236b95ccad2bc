/*
 * Builds the video-player screen's text-message pieces: an empty TextMessageEntity list, a
 * vertical linear layout manager from the View's activity, and a VideoTextMessageAdapter
 * constructed with the list it receives. Its methods match VideoChatReceiverModule's apart from
 * the contract type.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoPlayerModule {

    @ActivityScope
    static List<TextMessageEntity> provideTextMessageList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(VideoPlayerContract.View view) {
        // With no orientation argument, items stack vertically in order.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    static VideoTextMessageAdapter provideTextMessageAdapter(List<TextMessageEntity> textMessageEntityList) {
        return new VideoTextMessageAdapter(textMessageEntityList);
    }
}
