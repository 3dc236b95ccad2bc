/*
 * Binds one call-history row from a CallHistoryEntity. The VIP flag drives both the badge and the
 * name color, the time strings are shown as given, and Glide circle-crops the portrait, showing a
 * placeholder while it loads.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import android.widget.ImageView
import android.widget.TextView

class CallHistoryHolder(parent: ViewGroup) :
    BaseViewHolder<CallHistoryEntity>(parent, R.layout.item_call_history) {
    override fun bind(data: CallHistoryEntity) {
        itemView.apply {
            val iv_vip = findViewById<ImageView>(R.id.iv_vip)!!
            val tv_call_history_name = findViewById<TextView>(R.id.tv_call_history_name)!!
            val tv_time_text = findViewById<TextView>(R.id.tv_time_text)!!
            val tv_time_during = findViewById<TextView>(R.id.tv_time_during)!!
            val tv_item_decoration = findViewById<View>(R.id.tv_item_decoration)!!
            val iv_call_history_header = findViewById<ImageView>(R.id.iv_call_history_header)!!
            // GONE rather than INVISIBLE, so a non-VIP row gives up the badge's space.
            iv_vip.visibility = if (data.isVip) View.VISIBLE else View.GONE
            tv_call_history_name.text = data.nick_name
            tv_call_history_name.setTextColor(tv_call_history_name.context.resources.getColor(if (data.isVip) R.color.activeDot else R.color.word_bright_color))
            tv_time_text.text = data.time
            tv_time_during.text = data.timeDuring
            // The divider is hidden only where currentPosition() returns 0 and shown on every
            // other row. Both branches are set, so a view that was earlier bound at position 0
            // gets its divider back.
            tv_item_decoration.visibility = if (currentPosition() == 0) View.GONE else View.VISIBLE

            Glide.with(context).load(data.portrait).circleCrop()
                .placeholder(R.mipmap.ic_placeholder_boy).into(iv_call_history_header)


        }
    }
}
