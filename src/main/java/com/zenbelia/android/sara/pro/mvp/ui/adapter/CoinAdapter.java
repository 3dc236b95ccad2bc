/*
 * Binds ProductGeneral entries into item_coin rows; every view type gets the same layout and a
 * CoinItemHolder, so the adapter shows a single kind of row.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.ui.holder.CoinItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CoinAdapter extends DefaultAdapter<ProductGeneral> {

    /**
     * The list is handed to DefaultAdapter as given, and each CoinItemHolder draws its row from
     * it.
     */
    public CoinAdapter(List<ProductGeneral> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ProductGeneral> getHolder(View v, int viewType) {
        return new CoinItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_coin;
    }
}
