/*
 * Callback contract for feed items: a like click and a private item click, the second also
 * carrying a PrivateVideo.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

public interface FeedAdapter$OnItemHolderClickListener<T> {
    void onLikeClick(View view, int p, T item, int rp);

    void onPrivateItemClick(View view, int p, T item, int rp,
                            PrivateVideo video);
}
