/*
 * Binds one coin product: coin amount, title, original price, a bonus label and the product icon.
 * An empty title is made INVISIBLE, which keeps its space in the layout. The bonus label shows
 * only when free_coin is nonzero.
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

class ProductCoinHolder(parent: ViewGroup) : BaseViewHolder<ProductGeneral>(parent, 2131493030) {

    @SuppressLint("SetTextI18n")
    override fun bind(data: ProductGeneral) {
        val itemView = this.itemView
        val coinValue = itemView.findViewById<TextView>(R.id.tv_coin_value)
        coinValue.setText("${data.raw_coin}")

        val info = itemView.findViewById<TextView>(R.id.tv_info)
        info.setText(data.title)
        // The check reads the text the view now holds, and setText stores null as empty text, so a
        // null title and an empty title are both hidden.
        info.setVisibility(
            if (TextUtils.isEmpty(info.getText())) View.INVISIBLE else View.VISIBLE
        )
        val tvCoinPrice = itemView.findViewById<TextView>(R.id.tv_coin_price)
        tvCoinPrice.setText(data.original_price)

        val tvPriceCut = itemView.findViewById<TextView>(R.id.tv_price_cut)
        tvPriceCut.setVisibility(
                if (data.free_coin == 0) View.INVISIBLE else View.VISIBLE
        )
        // Visibility is read back from the view just set: free_coin 20 gives "+ 20 Free", while 0
        // hides the label and leaves its old text in place.
        if (View.VISIBLE == tvPriceCut.visibility) {
            tvPriceCut.setText("+ ${data.free_coin} Free")
        }

        Glide.with(itemView.context)
                .load(data.product_ico_src)
                .into(itemView.findViewById<ImageView>(R.id.iv_image))
    }
}
