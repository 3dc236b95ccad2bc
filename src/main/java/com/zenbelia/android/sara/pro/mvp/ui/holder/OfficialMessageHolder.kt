/*
 * Binds an official notice row: a fixed image as the circle-cropped avatar, the notice body, and
 * its time formatted by ChatTimeFormatter.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.utils.ChatTimeFormatter
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialEntity
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide

class OfficialMessageHolder(parent: ViewGroup) : BaseViewHolder<OfficialEntity>(parent, 2131493033) {

    override fun bind(data: OfficialEntity) {
        val itemView = this.itemView
        Glide.with(itemView.context)
                        .load(2131623941)
                        .circleCrop()
                        .into(itemView.findViewById<ImageView>(R.id.img_chat_item_text_receive_head))
        val receiveContent = itemView.findViewById<TextView>(R.id.txt_chat_item_text_receive_content)
        receiveContent.setText(data.body)

        val timeText = itemView.findViewById<TextView>(R.id.txt_chat_item_time)
        // time is multiplied by 1000 before formatting, while MessageHolder passes its time
        // unchanged; for example, 1000 becomes 1,000,000.
        timeText.setText(ChatTimeFormatter.formatTime(data.time*1000))
    }
}
