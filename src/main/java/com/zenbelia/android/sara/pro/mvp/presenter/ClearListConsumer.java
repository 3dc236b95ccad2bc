/*
 * Runs on each Long it receives and ignores its value. It empties the presenter's shared messages
 * list, tells the chat adapter to redraw, and hides the RecyclerView.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

class ClearListConsumer implements Consumer<Long> {

    final VideoChatReceiverPresenter presenter;
    final RecyclerView recyclerView;

    ClearListConsumer(VideoChatReceiverPresenter videoChatReceiverPresenter, RecyclerView recyclerView) {
        this.presenter = videoChatReceiverPresenter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // A null view skips all three steps, so the list, the adapter and the visibility are left
        // as they were.
        if(presenter.mRootView == null){
            return;
        }
        presenter.messages.clear();
        // The adapter is notified only after clear(), so it redraws against the emptied list.
        presenter.chatAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
    }

}
