/*
 * Forwards a BlockedItemHolder button click to the adapter's listener, adding the entry looked up
 * in mInfos and the int fixed when the holder was created.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.ui.holder.BlockedItemHolder;

class BlockedItemClickForwarder implements BlockedItemHolder.OnItemHolderClickListener {
    final BlockedListAdapter adapter;
    final int position;

    BlockedItemClickForwarder(BlockedListAdapter blockedListAdapter, int i) {
        adapter = blockedListAdapter;
        position = i;
    }

    @Override
    public void onButtonClick(View view, int i) {
        // The click is dropped when no listener is set or the list is empty.
        if (adapter.itemClickListener != null && adapter.mInfos.size() > 0) {
            // The holder's index i selects the item and is passed on as rp, while position is the
            // value captured in getHolder.
            adapter.itemClickListener.onButtonClick(view, position, adapter.mInfos.get(i), i);
        }
    }
}
