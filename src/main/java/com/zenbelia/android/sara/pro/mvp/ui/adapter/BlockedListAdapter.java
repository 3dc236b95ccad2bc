/*
 * DefaultAdapter for BlockedEntity rows in item_block; each holder gets a
 * BlockedItemClickForwarder, which sends its button clicks to the listener set through
 * setOnItemHolderClickListener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.holder.BlockedItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BlockedListAdapter extends DefaultAdapter<BlockedEntity> {

    /**
     * Null until set; the forwarder reads it on every click, so a listener set after holders exist
     * still receives later clicks.
     */
    protected OnItemHolderClickListener itemClickListener = null;

    public BlockedListAdapter(List<BlockedEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BlockedEntity> getHolder(View v, int position) {
        BlockedItemHolder holder = new BlockedItemHolder(v);
        // The forwarder keeps this adapter rather than copies, so it sees the current list and
        // listener at click time.
        holder.setItemClickListener(new BlockedItemClickForwarder(this, position));
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_block;
    }

    public void setOnItemHolderClickListener(OnItemHolderClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * In calls made by the forwarder, p is the int captured in getHolder, item is the entry of
     * mInfos at rp, and rp is the index the holder reports.
     */
    public interface OnItemHolderClickListener<T> {
        void onButtonClick(View view, int p, T item, int rp);
    }
}
