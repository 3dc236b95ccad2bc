package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.jess.arms.base.BaseHolder;
import com.sahooz.library.d_2;

/**
 * Fills the country name, flag and code views from a d_2 item.
 */
public class CountryCodeItemHolder extends BaseHolder<d_2> {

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
    public void setData(d_2 data, int position) {
        tvCountryName.setText(data.c());
        ivCountryFlag.setImageResource(data.b());
        // Concatenating with "" turns the value into text, so setText always receives a
        // CharSequence.
        tvCountryCode.setText("" + data.a());
    }

    @Override
    protected void onRelease() {
        this.tvCountryName = null;
    }
}
