package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Field holder for a feed row; FeedItemHolder_ViewBinding fills these views.
 */
public class FeedItemHolder extends BaseHolder<FeedEntity> {

    @BindView(R.id.ivHeader)
    RoundedImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.recrtListPrivateVideo)
    RecyclerView rectListPrivateVideo;
    @BindView(R.id.tvTimeAgo)
    TextView tvTimeAgo;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.iv_feed_heart)
    ImageView ivFeedHeart;
    @BindView(R.id.ll_feed_like)
    LinearLayout llFeedLike;
    @BindView(R.id.tv_like)
    TextView tvLike;

    /**
     * Passes null as the item view to BaseHolder.
     */
    protected FeedItemHolder() {
        super(null);
    }

    /**
     * A tap on one private video passes that video with the row position; a like tap passes only
     * the position.
     */
    public interface OnItemHolderClickListener {
        void onPrivateItemClick(View view, int position, PrivateVideo video);

        void onLikeClick(View view, int position);
    }
}
