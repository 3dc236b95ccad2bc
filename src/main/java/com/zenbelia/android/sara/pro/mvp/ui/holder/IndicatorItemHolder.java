/*
 * Draws one page indicator whose background is one of two drawable resources, picked by the
 * entity's selected flag.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.jess.arms.base.BaseHolder;

public class IndicatorItemHolder extends BaseHolder<IndicatorEntity> {

    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;

    public IndicatorItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(IndicatorEntity data, int position) {
        // Both branches set a background, so a recycled holder never keeps the previous row's
        // state.
        if (data.isSelected()) {
            ivIndicator.setBackgroundResource(2131231801);
        } else {
            ivIndicator.setBackgroundResource(2131231802);
        }
    }

    @Override
    protected void onRelease() {
        ivIndicator = null;
    }
}
