/*
 * On each value it receives, empties the presenter's text message list, refreshes the message
 * adapter so it redraws empty and hides the given RecyclerView.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

class ClearVideoListConsumer implements Consumer<Long> {

    final VideoPlayerPresenter presenter;
    final RecyclerView view;

    ClearVideoListConsumer(VideoPlayerPresenter presenter, RecyclerView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Long integer) throws Exception {

        // Once the presenter's view is gone, nothing is cleared or hidden.
        if (presenter.mRootView == null) return;
        presenter.textMessages.clear();
        presenter.messageAdapter.notifyDataSetChanged();
        view.setVisibility(View.GONE);
    }
}
