/*
 * Binds a received image message. The sender's head comes from listener.head(), the picture URL
 * from the message text, and the VIP badge from listener.is_vip(). Taps on the head and on the
 * picture both call listener.innerClick with the row position, the message and the tapped view, so
 * the listener tells the two apart by the view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.pro.app.utils.glide.RoundedCornerTransform
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import android.widget.ImageView
import java.util.concurrent.TimeUnit

class ChatImageReceiveHolder(parent: ViewGroup, private val listener: TextChatListener) :
    BaseViewHolder<TextChatType>(parent, R.layout.item_img_receive_chat) {
    override fun bind(data: TextChatType) {

        // Only TextMessageEntity rows are filled; any other TextChatType leaves the views as they
        // were.
        if (data is TextMessageEntity) {
            itemView.apply {
                val img_chat_item_img_receive_head = findViewById<ImageView>(R.id.img_chat_item_img_receive_head)!!
                val img_chat_item_img_receive_content = findViewById<ImageView>(R.id.img_chat_item_img_receive_content)!!
                val iv_vip = findViewById<ImageView>(R.id.iv_vip)!!
                img_chat_item_img_receive_head.apply {
                    Glide.with(context).load(listener.head())
                        .placeholder(R.mipmap.ic_placeholder_boy)
                        .circleCrop()
                        .into(this)
                    // throttleFirst passes the first tap and drops further taps for one second, so
                    // a quick double tap is reported once.
                    clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { listener.innerClick(currentPosition(), data, this) }
                }


                img_chat_item_img_receive_content.apply {
                    // Here message_info holds the image source, which is shown with 5 dp rounded
                    // corners that SizeUtils converts to pixels.
                    Glide.with(context).load(data.message_info).transform(RoundedCornerTransform(SizeUtils.dp2px(5f)))
                        .into(this)
                    clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { listener.innerClick(currentPosition(), data, this) }
                }
                iv_vip.visibility = if (listener.is_vip()) View.VISIBLE else View.GONE
            }
        }
    }

}
