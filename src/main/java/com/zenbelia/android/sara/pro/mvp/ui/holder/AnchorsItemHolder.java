/*
 * Declares the views of one Anchors list row, each tied by @BindView to a layout id so that
 * AnchorsItemHolder_ViewBinding can fill it from the row view; the holder adds no data-binding or
 * release code of its own.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.jess.arms.base.BaseHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorsItemHolder extends BaseHolder<Anchors> {

    @BindView(R.id.ivAvatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivFlag)
    ImageView ivFlag;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.cl_root_view)
    ConstraintLayout rootView;

    /**
     * Protected, so only this package and subclasses can create it; BaseHolder is given null
     * instead of a row view.
     */
    protected AnchorsItemHolder() {
        super(null);
    }
}
