/*
 * Click consumer built with a SendVoiceHolder: each click finds the send content TextView in the
 * stored row and hands it, the position read at click time, and the message to
 * listener.innerClick.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.widget.TextView
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

internal class SendVoiceContentConsumer(
        val itemView: View,
        val holder: SendVoiceHolder,
        val data: TextChatType
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.run {
            listener.innerClick(position, data, itemView.findViewById<TextView>(R.id.txt_chat_item_voice_send_content))
        }
    }

}
