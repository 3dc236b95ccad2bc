/*
 * Binds a gift that the local user sent. Unlike the receive row, the avatar URL and the VIP flag
 * are read from SPStaticUtils preferences under user_portrait and user_is_vip. The gift icon is
 * looked up in GiftCache by the numeric id in message_info, and the row is filled only for
 * TextMessageEntity data.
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
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import android.widget.ImageView

class GiftSendHolder(parent: ViewGroup, private val listener: TextChatListener) :
    BaseViewHolder<TextChatType>(parent, R.layout.item_gift_send_chat) {
    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            itemView.apply {
                val img_chat_item_gift_send_head = findViewById<ImageView>(R.id.img_chat_item_gift_send_head)!!
                val img_chat_item_gift_send_icon = findViewById<ImageView>(R.id.img_chat_item_gift_send_icon)!!
                val iv_vip = findViewById<ImageView>(R.id.iv_vip)!!
                Glide.with(context).load(SPStaticUtils.getString("user_portrait"))
                    .placeholder(R.mipmap.ic_placeholder_boy)
                    .circleCrop()
                    .into(img_chat_item_gift_send_head)
                // A non-numeric message_info queries id 0, and a missing gift or thumbnail leaves
                // Glide an empty string to load.
                Glide.with(context)
                    .load(
                        GiftCache.getInstance()
                            .query(data.message_info.toIntOrNull()?:0)?.thumb_src?:"")
                    .into(img_chat_item_gift_send_icon)
                // The badge shows only when the stored user_is_vip flag is true; otherwise it is
                // GONE.
                iv_vip.visibility = if (SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE
            }
        }
    }


}
