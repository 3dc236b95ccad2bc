/*
 * Binds a received text message row: the avatar comes from listener.head(), the text from the
 * entity's content, and the VIP badge from listener.is_vip(). Items that are not a
 * TextMessageEntity are skipped, so the row keeps whatever the previous bind left in it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 描述：显示自己头像 接收的消息
 **/

class ReceiveTextHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chat_receive_text) {
    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            val img = itemView.findViewById<ImageView>(R.id.img_chat_item_text_receive_head)
            Glide.with(img.context)
                .load(listener.head())
                .placeholder(R.mipmap.default_head_img)
                .circleCrop().into(img)
            // throttleFirst passes the first tap and drops further taps for one second, so taps at
            // 0 ms, 400 ms and 1200 ms deliver only the first and the last.
            img.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(ReceiveHeadClickConsumer2(img, this,data))
            itemView.findViewById<TextView>(R.id.txt_chat_item_text_receive_content).text = data.content

//            vip标签
            itemView.findViewById<ImageView>(R.id.iv_vip).visibility = if (listener.is_vip()) View.VISIBLE else View.GONE

        }
    }



}
