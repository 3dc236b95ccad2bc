/*
 * Shows one feed post in a row with a nested three-column grid of its media. setData rebuilds the
 * grid's adapter and layout manager on every bind, and the tap handlers it installs read
 * clickListener only when a tap happens, so setClickListener may be called before or after
 * binding; while it is null, taps are ignored.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.PrivateVideoAdapter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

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
     * Null until setClickListener runs; each handler checks it per tap.
     */
    OnItemHolderClickListener clickListener;

    public FeedItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows the author, text, age, likes and the feed's media; a tap on the like row or on a media
     * tile goes to clickListener with this row's position.
     */
    @Override
    public void setData(FeedEntity data, int position) {
        tvName.setText(data.getUser_nick());
        tvContent.setText(data.getContent());
        // publish_time is taken as seconds and scaled to milliseconds; the long 1000L keeps the
        // product from overflowing int, e.g. 3 s becomes 3000 ms, shown relative to now.
        tvTimeAgo.setText(DateUtils.getRelativeTimeSpanString(data.getPublish_time() * 1000L));
        // String.valueOf selects the text overload rather than setText(int), which would look the
        // number up as a resource id.
        tvLike.setText(String.valueOf(data.getHeart()));
        ivFeedHeart.setSelected(data.isLiked());
        Glide.with(itemView.getContext()).load(data.getUser_portrait()).into(ivHeader);
        llFeedLike.setOnClickListener(view -> {
            if (clickListener != null) clickListener.onLikeClick(view, position);
        });
        // A missing media list becomes an empty one, so the adapter always receives a list and the
        // grid simply shows nothing.
        PrivateVideoAdapter media = new PrivateVideoAdapter(data.getMulti_media() == null ? new ArrayList<>() : data.getMulti_media());
        // The tile index i is ignored; the listener gets the feed row's position plus the tapped
        // video.
        media.setOnItemClickListener((view, viewType, video, i) -> {
            if (clickListener != null) clickListener.onPrivateItemClick(view, position, video);
        });
        // Three columns; a new layout manager and adapter replace the previous ones on each bind.
        rectListPrivateVideo.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        rectListPrivateVideo.setAdapter(media);
    }

    public void setClickListener(OnItemHolderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemHolderClickListener {
        void onPrivateItemClick(View view, int position, PrivateVideo video);

        void onLikeClick(View view, int position);
    }
}
