package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCustomEntity
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder

/**
 * The fixed row of the message list (the official messages), on the same row layout as
 * MessageHolder: its icon and title are resources, and the unread dot shows while unread > 0.
 */
class SystemMessageHolder(parent: ViewGroup) : BaseViewHolder<Entity>(parent, 2131493031) {

    override fun bind(data: Entity) {
        if (data !is MessageCustomEntity) return
        itemView.findViewById<ImageView>(R.id.iv_message_header).setImageResource(data.icon)
        itemView.findViewById<TextView>(R.id.tv_message_name).setText(data.title)
        itemView.findViewById<TextView>(R.id.tv_message_text).text = ""
        itemView.findViewById<TextView>(R.id.tv_time_text).text = ""
        itemView.findViewById<View>(R.id.tv_message_online).visibility = View.GONE
        itemView.findViewById<View>(R.id.iv_vip).visibility = View.GONE
        itemView.findViewById<View>(R.id.view_message_unread).visibility =
            if (data.unread > 0) View.VISIBLE else View.GONE
    }
}
