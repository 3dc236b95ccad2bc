/*
 * Shows one blocked user's row: setData writes the nickname, loads the portrait through the
 * app-wide ImageLoader and wires the unblock button, and onRelease cancels the image load and
 * drops the references. The loader comes from the AppComponent reached through the item view's
 * context, so that component must exist when the holder is built.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class BlockedItemHolder extends BaseHolder<BlockedEntity> {
    @BindView(R.id.iv_blocked_header)
    RoundedImageView ivBlockedHeader;
    @BindView(R.id.tv_blocked_name)
    TextView tvBlockedName;
    @BindView(R.id.bt_unblock)
    Button btUnblock;
    @BindView(R.id.tv_item_decoration)
    ImageView tvItemDecoration;

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Package-visible, so other classes in this package can read it; null until
     * setItemClickListener is called.
     */
    OnItemHolderClickListener itemClickListener;

    public BlockedItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(BlockedEntity data, int position) {
        tvBlockedName.setText(data.getNick_name());
        // The first row hides the decoration image and every other row shows it; both branches are
        // needed because a recycled holder keeps the visibility it had last time.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }
        // A new listener per bind captures the current position, so a recycled row never reports
        // the position it had before.
        btUnblock.setOnClickListener(new BlockedItemClickListener(this, position));
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getPortrait())
                .imageView(ivBlockedHeader)
                .build());
    }

    @Override
    protected void onRelease() {
        // The pending image request is cleared while ivBlockedHeader is still set, since clear
        // needs that view; the fields are nulled only afterwards.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageViews(ivBlockedHeader).build());
        this.ivBlockedHeader = null;
        this.tvBlockedName = null;
        this.btUnblock = null;
        this.appComponent = null;
        this.imageLoader = null;
        this.tvItemDecoration = null;
    }

    public void setItemClickListener(OnItemHolderClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemHolderClickListener {
        /**
         * 按钮的点击事件
         */
        void onButtonClick(View view, int position);
    }
}
