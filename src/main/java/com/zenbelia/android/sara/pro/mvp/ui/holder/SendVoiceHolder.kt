package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.graphics.drawable.AnimationDrawable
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
 * A voice message you sent: your own head, the duration, and the play animation while it plays.
 * Taps on the head or the bubble go to the listener with the row's position at tap time.
 */
class SendVoiceHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chat_send_voice) {
    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            // Fetches the voice file ahead of playback, as ReceiveVoiceHolder does.
            Glide.with(itemView).asFile().load(data.content).into(SendVoiceFileTarget())
            val headImg = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_send_head)
            Glide.with(headImg.context)
                .load(SPStaticUtils.getString("user_portrait"))
                .placeholder(R.mipmap.default_head_img)
                .circleCrop().into(headImg)
            //每秒只能点击一次
            headImg.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(SendVoiceHeadConsumer(headImg, this, data))
            itemView.findViewById<TextView>(R.id.txt_chat_item_voice_send_content)
                .clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(SendVoiceContentConsumer(itemView, this, data))

            // state 1 shows the sending spinner, state 2 the resend icon, as SendTextHolder does
            itemView.findViewById<ProgressBar>(R.id.pgb_chat_item_voice_send_text).visibility = if (data.state == 1) View.VISIBLE else View.GONE
            val resend = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_send_text_resend)
            resend.visibility = if (data.state == 2) View.VISIBLE else View.GONE
            resend.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(SendVoiceHeadConsumer(resend, this, data))

            itemView.findViewById<ImageView>(R.id.iv_vip).visibility = if (SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.txt_chat_item_voice_send_time).text = "${data.duration}″"
            val anima = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_send_playanim)
            anima.setImageResource(R.drawable.adj_voice_send)
            val drawable = anima.drawable as? AnimationDrawable
            if (drawable != null) {
                // state 3: this voice message is playing
                if (data.state == 3) drawable.start() else drawable.stop()
            }
        }
    }
}
