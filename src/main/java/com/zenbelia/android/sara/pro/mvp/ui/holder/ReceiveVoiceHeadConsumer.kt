/*
 * Click consumer for ReceiveVoiceHolder's avatar: each click passes the holder position, read at
 * click time, the bound message and the avatar view to listener.innerClick.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.widget.ImageView
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

internal class ReceiveVoiceHeadConsumer(
        val view: ImageView,
        val holder: ReceiveVoiceHolder,
        val data: TextChatType
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.run {
            listener.innerClick(position, data, view)
        }
    }

}
