/*
 * Adapts FeedEntity rows to the item_feed layout. Each FeedItemHolder gets a callback that turns a
 * row position into that row's feed. The callback passes like and private-item clicks to the
 * listener set with setOnItemHolderClickListener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.ui.holder.FeedItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Feed list adapter; like and media clicks of a row reach itemClickListener with the row's feed.
 */
public class FeedAdapter extends DefaultAdapter<FeedEntity> {

    /**
     * Null until set; clicks are dropped while it is unset.
     */
    protected FeedAdapter$OnItemHolderClickListener<FeedEntity> itemClickListener = null;

    public FeedAdapter(List<FeedEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FeedEntity> getHolder(View v, final int viewType) {
        // The callback reads mInfos and itemClickListener at click time, so a later list change or
        // listener set is seen.
        FeedItemHolder holder = new FeedItemHolder(v);
        holder.setClickListener(new FeedItemHolder.OnItemHolderClickListener() {
            @Override
            public void onPrivateItemClick(View view, int position, PrivateVideo video) {
                // Drops a click whose position is past the current list. For example, position 5
                // after the list shrank to 5 items.
                if (itemClickListener != null && position < mInfos.size()) {
                    // viewType is the one the holder was created with, passed on unchanged.
                    itemClickListener.onPrivateItemClick(view, viewType, mInfos.get(position), position, video);
                }
            }

            @Override
            public void onLikeClick(View view, int position) {
                if (itemClickListener != null && position < mInfos.size()) {
                    itemClickListener.onLikeClick(view, viewType, mInfos.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same layout; viewType only travels to the listener.
        return R.layout.item_feed;
    }

    public void setOnItemHolderClickListener(FeedAdapter$OnItemHolderClickListener<FeedEntity> listener) {
        this.itemClickListener = listener;
    }
}
