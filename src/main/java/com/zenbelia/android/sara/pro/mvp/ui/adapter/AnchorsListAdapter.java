/*
 * DefaultAdapter for Anchors whose view fields are ButterKnife targets;
 * AnchorsListAdapter_ViewBinding fills them from a source view and clears them again on unbind.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.jess.arms.base.DefaultAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorsListAdapter extends DefaultAdapter<Anchors> {
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Passes null as the item list to DefaultAdapter; being protected, the constructor can be
     * called only from this package or a subclass.
     */
    protected AnchorsListAdapter() {
        super(null);
    }
}
