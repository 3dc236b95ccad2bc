/*
 * Lists com.sahooz.library.Country entries, a different Country type from the one CountryAdapter
 * uses, so the two adapters cannot share a list.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.holder.CountryCodeItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Country code adapter; each Country item uses item_country_code and a CountryCodeItemHolder, whatever
 * the view type.
 */
public class CountryCodeAdapter extends DefaultAdapter<com.sahooz.library.Country> {

    /**
     * The list is passed to DefaultAdapter unchanged, and each CountryCodeItemHolder draws its row
     * from those entries.
     */
    public CountryCodeAdapter(List<com.sahooz.library.Country> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<com.sahooz.library.Country> getHolder(View v, int viewType) {
        return new CountryCodeItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_country_code;
    }
}
