/*
 * Binds GiftResponse entries into item_gift rows; every view type receives the same layout and a
 * GiftItemHolder, so all rows look alike.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.ui.holder.GiftItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GiftAdapter extends DefaultAdapter<GiftResponse> {

    /**
     * DefaultAdapter keeps the list passed here, and each GiftItemHolder reads its entry from it.
     */
    public GiftAdapter(List<GiftResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GiftResponse> getHolder(View v, int viewType) {
        return new GiftItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift;
    }
}
