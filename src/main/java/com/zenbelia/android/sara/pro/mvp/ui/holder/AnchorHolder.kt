/*
 * Binds one Anchors record to a list row: an online badge whose icon and text both follow
 * isOnline_status, the portrait loaded through Glide, and the fans count as text. Every view is
 * set on each call, so a reused row keeps nothing from its earlier record.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.utils.glide.RoundedCornerTransform
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide

class AnchorHolder(parent: ViewGroup) : BaseViewHolder<Anchors>(parent, 2131492998) {

    override fun bind(data: Anchors) {
        val itemView = this.itemView
        val onLine = itemView.findViewById<TextView>(R.id.tv_online)
        onLine.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (data.isOnline_status) 2131231792 else 2131231791,
            0, 0, 0
        )
        onLine.setText(if (data.isOnline_status) 2131755255 else 2131755253)
        Glide.with(itemView.context)
            .load(data.portrait)
            .transform(RoundedCornerTransform(SizeUtils.dp2px(5f)))
            .into(itemView.findViewById<ImageView>(R.id.iv_avatar))

        val fansTextView = itemView.findViewById<TextView>(R.id.tv_fans_num)
        fansTextView.setText("${data.fans_num}")
    }
}
