/*
 * Shows one coin product: setData writes the coin count, an optional title, a price and a discount
 * label, and loads the product icon with Glide; onRelease drops the view references.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;

public class CoinItemHolder extends BaseHolder<ProductGeneral> {
    @BindView(R.id.tv_coin_value)
    TextView tv_coin_value;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_coin_price)
    TextView tv_coin_price;
    @BindView(R.id.tv_price_cut)
    TextView tv_price_cut;
    @BindView(R.id.iv_image)
    ImageView iv_image;

    public CoinItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setData(ProductGeneral data, int position) {
        // Converting to a String picks the CharSequence overload, not setText(int), which would
        // read its argument as a string resource id.
        this.tv_coin_value.setText(String.valueOf(data.getCoin()));
        String info = data.getTitle();
        // INVISIBLE, not GONE, hides a null or empty title while keeping its space, so the row
        // layout does not shift.
        tv_info.setVisibility(TextUtils.isEmpty(info) ? View.INVISIBLE : View.VISIBLE);
        tv_info.setText(info);
        // When original_price is null or empty the label is built from usd_price, e.g. usd_price
        // 4.99 gives "USD$4.99"; otherwise original_price is shown as it is.
        tv_coin_price.setText(TextUtils.isEmpty(data.getOriginal_price()) ? "USD$" + data.getUsd_price() : data.getOriginal_price());
        tv_price_cut.setText(data.getCoin_title());
        Glide.with(itemView.getContext())
                .load(data.getProduct_ico_src())
                .into(iv_image);
    }

    @Override
    protected void onRelease() {
        this.tv_coin_value = null;
        this.tv_info = null;
        this.tv_coin_price = null;
        this.tv_price_cut = null;
        this.iv_image = null;
    }
}
