/*
 * Declares a private media list holder with a rounded cover image, a play icon and a delete board
 * layout, all bound by id.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateMediaItemHolder extends BaseHolder<PrivateVideo> {
    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.rl_delete_board)
    RelativeLayout rlDeleteBoard;

    protected PrivateMediaItemHolder() {
        super(null);
    }

    /**
     * Callback for a delete tap, given the tapped view and the row position.
     */
    public interface OnItemHolderClickListener {
        void onDeleteClick(View view, int position);
    }
}
