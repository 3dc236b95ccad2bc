/*
 * Fills a RecyclerView with PrivateVideo entries through the DefaultAdapter base class. Each row
 * inflates recyc_item_private_video and is bound by a PrivateVideoItemHolder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.ui.holder.PrivateVideoItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PrivateVideoAdapter extends DefaultAdapter<PrivateVideo> {

    public PrivateVideoAdapter(List<PrivateVideo> PrivateVideos) {
        super(PrivateVideos);
    }

    @Override
    public BaseHolder<PrivateVideo> getHolder(View v, int viewType) {
        return new PrivateVideoItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recyc_item_private_video;
    }

}
