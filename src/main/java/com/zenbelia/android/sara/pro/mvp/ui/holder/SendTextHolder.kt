/*
 * Binds an outgoing text message row: the avatar is the stored user_portrait preference, the text
 * is the entity's content, and the VIP badge follows the stored user_is_vip flag rather than the
 * listener. State drives the status views, and a throttled tap on the resend icon goes to
 * SendTextResendConsumer.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 描述：显示自己头像 发出去的消息
 **/

class SendTextHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chat_send_text) {
    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            // The avatar URL is the user_portrait string read through SPStaticUtils from
            // SharedPreferences; the placeholder shows while it loads and if the string is
            // missing.
            Glide.with(itemView.context)
                .load(SPStaticUtils.getString("user_portrait"))
                .placeholder(R.mipmap.default_head_img)
                .circleCrop()
                .into(itemView.findViewById<ImageView>(R.id.img_chat_item_text_send_head))
            val txt = itemView.findViewById<TextView>(R.id.txt_chat_item_text_send_content)
            txt.text = data.content
            // State 1 shows the sending spinner and state 2 the resend icon, so they never show
            // together; state 0 hides both.
            val pgbsending = itemView.findViewById<ProgressBar>(R.id.pgb_chat_item_text_send_text)
            pgbsending.visibility = if (data.state == 1) View.VISIBLE else View.GONE
            val text_error = itemView.findViewById<ImageView>(R.id.img_chat_item_text_send_text_resend)
            text_error.visibility = if (data.state == 2) View.VISIBLE else View.GONE
            //每秒只能点击一次
            text_error.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(SendTextResendConsumer(text_error, this, data))

//            vip标签
           itemView.findViewById<ImageView>(R.id.iv_vip).visibility = if (SPStaticUtils.getBoolean("user_is_vip"))View.VISIBLE else View.GONE

        }
    }



}
