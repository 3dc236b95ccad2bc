/*
 * Binds a country name into one list row from a Country item and shows a decoration image on every
 * row except the first; onRelease nulls both views.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.blongho.country_data.Country;
import com.jess.arms.base.BaseHolder;

public class CountryItemHolder extends BaseHolder<Country> {

    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_item_decoration)
    ImageView tvItemDecoration;

    public CountryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Country data, int position) {
        tvCountryName.setText(data.getName());
        // Both branches are set because a recycled holder keeps the visibility from the row it
        // showed before.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRelease() {
        this.tvItemDecoration = null;
        this.tvCountryName = null;
    }
}
