/*
 * Binds com.blongho.country_data Country entries into item_country rows, using a CountryItemHolder
 * for every view type.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.holder.CountryItemHolder;
import com.blongho.country_data.Country;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CountryAdapter extends DefaultAdapter<Country> {
    /**
     * The list goes straight to DefaultAdapter, which supplies the items each CountryItemHolder
     * draws.
     */
    public CountryAdapter(List<Country> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Country> getHolder(View v, int viewType) {
        return new CountryItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_country;
    }
}
