/*
 * Binds one row of a country-code list from a sahooz Country item, whose flag is a drawable
 * resource id set straight onto the image.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.jess.arms.base.BaseHolder;
import com.sahooz.library.Country;

/**
 * Fills the country name, flag and code views from a Country item.
 */
public class CountryCodeItemHolder extends BaseHolder<Country> {

    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.iv_country_flag)
    ImageView ivCountryFlag;

    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    public CountryCodeItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Country data, int position) {
        tvCountryName.setText(data.name);
        ivCountryFlag.setImageResource(data.flag);
        // Concatenating with "" turns code into a String, so setText shows the value itself rather
        // than looking it up as a resource id.
        tvCountryCode.setText("" + data.code);
    }

    @Override
    protected void onRelease() {
        this.tvCountryName = null;
    }
}
