/*
 * Binds one user entry to a list row: the nick name, a VIP badge and name colour, a follow or
 * following button, a decoration view and a portrait. The constructor takes the image loader from
 * the app component reached through the row's context. setData fills the views for a position, and
 * onRelease cancels the portrait request and drops the references. Button taps go through listener
 * objects built with this holder and the row position, and those objects can reach the
 * package-visible callback field.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class FollowItemHolder extends BaseHolder<FollowEntity> {

    @BindView(R.id.iv_follow_header)
    RoundedImageView ivFollowHeader;
    @BindView(R.id.tv_follow_name)
    TextView tvFollowName;
    @BindView(R.id.bt_following)
    Button btFollowing;
    @BindView(R.id.bt_follow)
    Button btFollow;
    @BindView(R.id.tv_item_decoration)
    ImageView tvItemDecoration;
    @BindView(R.id.iv_vip)
    ImageView ivVIP;
    /**
     * Set through setClickListener; it stays null if that is never called.
     */
    OnItemHolderClickListener clickListener;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public FollowItemHolder(View itemView) {
        super(itemView);
        // The loader is looked up once per holder and reused for every bind, so setData does no
        // further context lookup.
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(FollowEntity data, int position) {
        tvFollowName.setText(data.getNick_name());
        // The VIP flag drives both the badge visibility and which of two colour resources the name
        // uses.
        ivVIP.setVisibility(data.isIs_vip() ? View.VISIBLE : View.GONE);
        tvFollowName.setTextColor(itemView.getContext().getResources().getColor(
                data.isIs_vip() ? 2131099968 : 2131099969));
        // Exactly one of the two buttons is visible. Its listener is rebuilt on each bind with the
        // current position, because a recycled holder may now show a different row.
        if (data.isFollowed()) {
            btFollowing.setVisibility(View.VISIBLE);
            btFollowing.setOnClickListener(new CancelFollowClickListener(this, position));
            btFollow.setVisibility(View.GONE);
        } else {
            btFollowing.setVisibility(View.GONE);
            btFollow.setVisibility(View.VISIBLE);
            btFollow.setOnClickListener(new FollowClickListener(this, position));
        }
        // Position 0 hides the decoration view and every other position shows it. Both branches
        // are needed because holders are reused across positions.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }
        // Loads the portrait URL into the rounded image view and shows a placeholder resource
        // until the image arrives.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(data.getPortrait())
                .imageView(ivFollowHeader)
                .placeholder(2131231467)
                .build());
    }

    @Override
    protected void onRelease() {
        // The pending portrait request is cleared while ivFollowHeader is still set, because the
        // clear config is built from that view.
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivFollowHeader)
                .build());
        ivFollowHeader = null;
        tvFollowName = null;
        btFollowing = null;
        btFollow = null;
        appComponent = null;
        imageLoader = null;
        tvItemDecoration = null;
    }

    public void setClickListener(OnItemHolderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemHolderClickListener {
        void onFollowClick(View view, int position);

        void onCancelFollowClick(View view, int postion);
    }
}
