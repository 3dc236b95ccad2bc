/*
 * Binds GiftReceived entries into item_gift_received rows, using one GiftReceivedItemHolder type
 * whatever view type is requested.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.ui.holder.GiftReceivedItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GiftReceivedAdapter extends DefaultAdapter<GiftReceived> {

    /**
     * The list passed here is handed to DefaultAdapter, which supplies each GiftReceivedItemHolder
     * with its entry.
     */
    public GiftReceivedAdapter(List<GiftReceived> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GiftReceived> getHolder(View v, int viewType) {
        return new GiftReceivedItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift_received;
    }
}
