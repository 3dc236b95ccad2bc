/*
 * Binds one product row: title, original price, the coin_title caption and the product icon
 * through Glide. Unlike ProductCoinHolder, it shows no coin amount and sets the caption without
 * touching its visibility.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide

class ProductItemHolder(parent: ViewGroup) : BaseViewHolder<ProductGeneral>(parent, 2131492935) {

    @SuppressLint("SetTextI18n")
    override fun bind(data: ProductGeneral) {
        val itemView = this.itemView
        val info = itemView.findViewById<TextView>(R.id.tv_info)
        info.setText(data.title)
        // INVISIBLE rather than GONE keeps the title's space when the title is empty or null,
        // since setText stores null as empty text.
        info.setVisibility(
            if (TextUtils.isEmpty(info.getText())) View.INVISIBLE else View.VISIBLE
        )

        val tvCoinPrice = itemView.findViewById<TextView>(R.id.tv_coin_price)
        tvCoinPrice.setText(data.original_price)

        val tvPriceCut = itemView.findViewById<TextView>(R.id.tv_price_cut)
        tvPriceCut.setText(data.coin_title)

        Glide.with(itemView.context)
                .load(data.product_ico_src)
                .into(itemView.findViewById<ImageView>(R.id.iv_image))
    }
}
