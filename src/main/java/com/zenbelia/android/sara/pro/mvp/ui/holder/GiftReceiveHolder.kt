/*
 * Binds a received gift message. The sender's avatar comes from listener.head(), and the gift icon
 * comes from GiftCache, keyed by the gift id stored as text in message_info. It acts only on
 * TextMessageEntity; other TextChatType values leave the row untouched.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.cache.GiftCache
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import android.widget.ImageView

class GiftReceiveHolder(parent: ViewGroup, private val listener: TextChatListener) :
    BaseViewHolder<TextChatType>(parent, R.layout.item_gift_receive_chat) {
    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            itemView.apply {
                val img_chat_item_gift_receive_head = findViewById<ImageView>(R.id.img_chat_item_gift_receive_head)!!
                val img_chat_item_gift_receive_icon = findViewById<ImageView>(R.id.img_chat_item_gift_receive_icon)!!
                val iv_vip = findViewById<ImageView>(R.id.iv_vip)!!
                Glide.with(context).load(listener.head())
                    .placeholder(R.mipmap.ic_placeholder_boy)
                    .circleCrop()
                    .into(img_chat_item_gift_receive_head)
                // message_info is parsed as an Int, with 0 when it is not numeric: "7" queries
                // gift 7 and "abc" queries 0. A null gift or thumb_src falls back to an empty
                // string for Glide.
                Glide.with(context)
                    .load(GiftCache.getInstance()
                        .query(data.message_info.toIntOrNull()?:0)?.thumb_src?:"")
                    .into(img_chat_item_gift_receive_icon)
                iv_vip.visibility = if (listener.is_vip()) View.VISIBLE else View.GONE
            }
        }
    }


}
