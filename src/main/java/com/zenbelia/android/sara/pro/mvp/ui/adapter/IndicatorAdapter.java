/*
 * Binds IndicatorEntity entries into item_indicator rows, creating an IndicatorItemHolder for
 * every view type, so the list has a single row kind.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.ui.holder.IndicatorItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class IndicatorAdapter extends DefaultAdapter<IndicatorEntity> {

    /**
     * DefaultAdapter keeps this list, and the indicator rows are drawn from its entries.
     */
    public IndicatorAdapter(List<IndicatorEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<IndicatorEntity> getHolder(View v, int viewType) {
        return new IndicatorItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_indicator;
    }
}
