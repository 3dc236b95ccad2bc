/*
 * Binds an outgoing image message row. The avatar comes from the stored user_portrait preference,
 * and the picture comes from the remote content or the local file depending on state. State also
 * decides whether the progress bar or the resend icon shows. Taps on the picture and on the resend
 * icon both go to listener.innerClick, told apart by the view passed.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.pro.app.utils.glide.RoundedCornerTransform
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 描述：聊天发送图片
 **/
class SendImageHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chat_send_image) {
    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            //如果是自己的消息 则是发送头像
            Glide.with(itemView.context)
                .load(SPStaticUtils.getString("user_portrait"))
                .placeholder(R.mipmap.default_head_img)
                .circleCrop()
                .into(itemView.findViewById<ImageView>(R.id.img_chat_item_img_send_head))
            // Any state other than 0, such as 1 while sending or 2 after a failure, shows the
            // picture from localPath; the corners are rounded with a 5 dp radius converted to
            // pixels.
            val img = itemView.findViewById<ImageView>(R.id.img_chat_item_img_send_content)

            // state 0: sent, load the remote content; otherwise the local file
            Glide.with(img.context)
                .load(if (data.state == 0) data.content else File(data.localPath))
                .transform(RoundedCornerTransform(SizeUtils.dp2px(5f)))
                .into(img)
            // Taps are limited to one per second, and the position is read inside accept, so it is
            // the holder's position at click time.
            img.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    listener.innerClick(position, data, img)
                }
            })

//            vip标签
            itemView.findViewById<ImageView>(R.id.iv_vip).visibility = if (SPStaticUtils.getBoolean("user_is_vip"))View.VISIBLE else View.GONE
            // State 1 shows the spinner and state 2 the resend icon, so the two never show
            // together; state 0 hides both.
            val pgbsending = itemView.findViewById<ProgressBar>(R.id.pgb_chat_item_img_send_text)
            pgbsending.visibility = if (data.state == 1) View.VISIBLE else View.GONE

            val text_error = itemView.findViewById<ImageView>(R.id.img_chat_item_img_send_text_resend)
            text_error.visibility = if (data.state == 2) View.VISIBLE else View.GONE

            //每秒只能点击一次
            text_error.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    listener.innerClick(position, data, text_error)
                }
            })

        }
    }
}
