/*
 * Relays gift item clicks from the adapter to the listener the fragment holds in itemClickListener
 * at click time, passing the view, position, gift and id unchanged; with no listener set, the
 * click is dropped.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.jess.arms.base.DefaultAdapter;

class GiftItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> {
    final GiftFragmentFragment fragment;

    GiftItemClickListener(GiftFragmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, GiftResponse data, int id) {
        if (fragment.itemClickListener != null)
            fragment.itemClickListener.onItemClick(view, position, data, id);
    }
}
