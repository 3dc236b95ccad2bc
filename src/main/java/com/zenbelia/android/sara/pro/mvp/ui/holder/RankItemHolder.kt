/*
 * Binds one ranking row from a Charming entity: the name, the score text from value_str, a
 * circle-cropped portrait, and a VIP flag that sets both the name color and the badge.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import android.widget.ImageView
import android.widget.TextView

class RankItemHolder(parent: ViewGroup) : BaseViewHolder<Charming>(parent, R.layout.item_top_rank) {

    /**
     * SetTextI18n is suppressed for the plain numeric strings set below.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(data: Charming) {
        itemView.apply {
            val tv_rank_item_name = findViewById<TextView>(R.id.tv_rank_item_name)!!
            val tv_rank_position = findViewById<TextView>(R.id.tv_rank_position)!!
            val tv_rank_item_gift = findViewById<TextView>(R.id.tv_rank_item_gift)!!
            val iv_rank_item_header = findViewById<ImageView>(R.id.iv_rank_item_header)!!
            val iv_vip = findViewById<ImageView>(R.id.iv_vip)!!
            tv_rank_item_name.text = data.nick_name
            // The displayed rank is the position plus 4: the row at position 0 shows 4, and
            // position 6 shows 10.
            tv_rank_position.text = (currentPosition() + 4).toString()
            tv_rank_item_gift.text = data.value_str.toString()
            Glide.with(context).load(data.portrait)
                .placeholder(R.mipmap.ic_placeholder_boy)
                .circleCrop()
                .into(iv_rank_item_header)
            tv_rank_item_name.setTextColor(itemView.context.resources.getColor(if (data.vip) R.color.activeDot else R.color.word_bright_color))
            // INVISIBLE, not GONE, keeps the badge's space in the layout for non-VIP rows, unlike
            // the GONE used in the other holders.
            iv_vip.visibility = if (data.vip) View.VISIBLE else View.INVISIBLE
        }

    }
}
