/*
 * Declares the views of a ranking row for a Charming item, each bound by @BindView to a layout id
 * and filled by CharmingItemHolder_ViewBinding; this class declares no data-binding or release
 * logic of its own.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class CharmingItemHolder extends BaseHolder<Charming> {
    @BindView(R.id.tv_rank_position)
    TextView tvRankPosition;
    @BindView(R.id.iv_rank_item_header)
    RoundedImageView ivRankItemHeader;
    @BindView(R.id.tv_rank_item_name)
    TextView tvRankItemName;
    @BindView(R.id.tv_rank_item_gift)
    TextView tvRankItemGift;
    @BindView(R.id.iv_vip)
    ImageView ivVip;

    /**
     * Passes the row's item view to BaseHolder, which binds the fields above from it.
     */
    protected CharmingItemHolder(View itemView) {
        super(itemView);
    }
}
