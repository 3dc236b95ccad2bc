/*
 * Binds a received voice message row for a TextMessageEntity. Glide fetches the audio at content
 * as a File, the avatar comes from listener.head(), and throttled taps on the avatar and the
 * bubble go to the two voice consumers. The VIP badge, the duration label and the playing
 * animation are then set from the listener and the entity. Other items leave the row unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.graphics.drawable.AnimationDrawable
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

class ReceiveVoiceHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chat_receive_voice) {
    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            Glide.with(itemView).asFile().load(data.content).into(ReceiveVoiceFileTarget())
            val headImg = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_receive_head)
            // findViewById on headImg with its own id returns headImg itself, so the avatar loads
            // into the same view whose clicks are watched below.
            Glide.with(headImg.context)
                .load(listener.head())
                .placeholder(R.mipmap.default_head_img)
                .circleCrop().into(headImg.findViewById<ImageView>(R.id.img_chat_item_voice_receive_head))
            //每秒只能点击一次
            headImg.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(ReceiveVoiceHeadConsumer(headImg, this, data))

            itemView.findViewById<TextView>(R.id.txt_chat_item_voice_receive_content).apply {
                //每秒只能点击一次
                clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(ReceiveVoiceContentConsumer(itemView, this@ReceiveVoiceHolder, data))
            }

//            是否为vip
            itemView.findViewById<ImageView>(R.id.iv_vip).visibility = if (listener.is_vip()) View.VISIBLE else View.GONE
            // A duration of 12 renders as 12″.
            itemView.findViewById<TextView>(R.id.txt_chat_item_voice_receive_time).text = "${data.duration}″"
            val anima = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_receive_playanim)
            anima.setImageResource(R.drawable.adj_voice_receive)
            // The nullable cast lets a missing drawable skip the animation step; the stop branch
            // keeps a recycled row from animating for a message whose state is not 3.
            val drawable = anima.drawable as AnimationDrawable?
            if (drawable != null) {
                // state 3: this voice message is playing
                if (data.state == 3) {
                    drawable.start()
                }else{
                    drawable.stop()
                }
            }
        }
    }


}
