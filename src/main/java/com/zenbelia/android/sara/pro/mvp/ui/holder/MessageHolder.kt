/*
 * Fills a conversation-list row from an Entity that must be a MessageEntity: sender name, a
 * preview chosen by message type, a formatted time, an online badge, an unread dot, a VIP mark and
 * a circle-cropped portrait. Each bind sets every view and switches each visibility both ways, so
 * a recycled row carries nothing over.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.utils.ChatTimeFormatter
import com.zenbelia.android.sara.pro.app.language.LanguageSettings
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide

class MessageHolder(parent: ViewGroup) : BaseViewHolder<Entity>(parent, 2131493031) {

    override fun bind(data: Entity) {
        val itemView = this.itemView
        // The unchecked cast throws ClassCastException if any other Entity subtype reaches this
        // holder.
        val bean = data as MessageEntity
        val receiveName = itemView.findViewById<TextView>(R.id.tv_message_name)
        receiveName.setText(bean.nick_name)

        val receiveText = itemView.findViewById<TextView>(R.id.tv_message_text)
        // Type 0 shows the text itself, the media types show a bracketed label
        val receiveTextStr: String? =
                when (bean.message_type) {
                    1 -> {
                        "[" + receiveText.context.getString(2131755207) + "]"
                    }
                    2 -> {
                        "[" + receiveText.context.getString(2131755187) + "]"
                    }
                    3 -> {
                        "[" + receiveText.context.getString(2131755544) + "]"
                    }
                    // Unknown type codes give an empty string, so a reused row's earlier preview
                    // is cleared rather than kept.
                    0 -> {
                        bean.message_info
                    }
                    else -> ""
                }

        // Language type 1 aligns the preview to the right and every other type to the left; RIGHT
        // and LEFT are absolute gravities, so they do not flip with layout direction.
        if (LanguageSettings.getInstance().getLanguageType() == 1) {
            receiveText.setGravity(Gravity.RIGHT)
        } else {
            receiveText.setGravity(Gravity.LEFT)
        }
        receiveText.setText(receiveTextStr)

        val receiveTime = itemView.findViewById<TextView>(R.id.tv_time_text)
        receiveTime.setText(ChatTimeFormatter.formatTime(bean.time))

        val receiveOnline = itemView.findViewById<TextView>(R.id.tv_message_online)
        // Only online == 1 shows the badge; 0 or any other code hides it.
        receiveOnline.visibility = if (bean.online == 1) View.VISIBLE else View.GONE

        val drawable =
                itemView.findViewById<TextView>(R.id.tv_message_online)
        drawable.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (bean.online==1) 2131231501 else 2131231791, 0, 0, 0)

        val numberDot = itemView.findViewById<View>(R.id.view_message_unread)
        // readed == 0 shows the unread dot; any nonzero value hides it.
        numberDot.visibility = if (bean.readed==0) View.VISIBLE else View.GONE

        val vip = itemView.findViewById<ImageView>(R.id.iv_vip)
        vip.visibility = if (bean.isIs_vip) View.VISIBLE else View.GONE

        //加载
        Glide.with(itemView)
                .load(bean.portrait)
                .placeholder(2131231467)
                .circleCrop()
                .into(itemView.findViewById<ImageView>(R.id.iv_message_header))
    }
}
