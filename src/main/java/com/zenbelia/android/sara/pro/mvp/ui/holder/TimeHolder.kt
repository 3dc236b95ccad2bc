/*
 * Binds a chat time separator: for a ChatTiemEntity it writes the text that ChatTimeFormatter
 * gives for the entity's time into the row.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.utils.ChatTimeFormatter
import com.zenbelia.android.sara.pro.mvp.model.entity.ChatTiemEntity
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils

class TimeHolder(p: ViewGroup) : BaseViewHolder<TextChatType>(p, R.layout.item_chat_time) {
    override fun bind(data: TextChatType) {
        if (data is ChatTiemEntity) {
            itemView.apply {
                if (this is TextView) {
                    // Only the first row gets 15 dp of top padding, converted to pixels, and every
                    // other position gets 0; the block runs only when the inflated root is itself
                    // a TextView.
                    setPaddingRelative(0, if (position == 0) SizeUtils.dp2px(15f) else 0, 0, 0)
                    text = ChatTimeFormatter.formatTime(data.time)
                }
            }
        }
    }
}
