/*
 * Routes follow and cancel-follow clicks from a FollowItemHolder to the FollowListAdapter
 * listener, adding the item at the holder's index and the int captured in getHolder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.ui.holder.FollowItemHolder;

class FollowItemClickForwarder implements FollowItemHolder.OnItemHolderClickListener {
    final FollowListAdapter adapter;
    final int position;

    FollowItemClickForwarder(FollowListAdapter followListAdapter, int i) {
        adapter = followListAdapter;
        position = i;
    }

    @Override
    public void onFollowClick(View view, int i) {
        // Both callbacks share this guard: with no listener or an empty list the click is dropped.
        if (adapter.itemClickListener != null && adapter.mInfos.size() > 0) {
            // The holder's index i picks the entry from mInfos and is passed as rp; position is
            // the value fixed in getHolder.
            adapter.itemClickListener.onFollowClick(view, position, adapter.mInfos.get(i), i);
        }
    }

    @Override
    public void onCancelFollowClick(View view, int i) {
        if (adapter.itemClickListener != null && adapter.mInfos.size() > 0) {
            adapter.itemClickListener.onCancelFollowClick(view, position, adapter.mInfos.get(i), i);
        }
    }
}
