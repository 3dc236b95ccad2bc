/*
 * Watches scrolling of TextChatActivity's list. When canScrollHorizontally(-1) is false, it may
 * insert a ChatLoadingEntity at position 0 and ask the presenter for more chat history.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.ChatLoadingEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;

class TextChatScrollListener extends RecyclerView.OnScrollListener {
    final TextChatActivity activity;
    TextChatScrollListener(TextChatActivity activity) { this.activity = activity; }
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollHorizontally(-1)) {
            // For the size test below, 50 or 100 items pass and 49 or 51 do not. An empty list
            // also passes, since 0 % 50 is 0.
            List<?> chatList = activity.adapter.getAllData();
            // Load older history in pages of 50 unless a loading item is already shown
            if (chatList.size() % 50 == 0 && !(CollectionsKt.firstOrNull(activity.adapter.getAllData()) instanceof ChatLoadingEntity)) {
                activity.adapter.insert(new ChatLoadingEntity(), 0);
                // After the insert at 0, the former first item sits at position 1, so that
                // position is refreshed too.
                activity.adapter.notifyItemChanged(1);
                recyclerView.scrollToPosition(0);
                activity.mPresenter.loadChatHistory(false,activity.userId);
            }
        }
    }
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {}
}
