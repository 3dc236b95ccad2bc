/*
 * Click consumer built with a SendVoiceHolder: each click passes the holder position, read at
 * click time, the bound message and the tapped view to listener.innerClick.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.widget.ImageView
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

internal class SendVoiceHeadConsumer(
        val view: ImageView,
        val holder: SendVoiceHolder,
        val data: TextChatType
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.run {
            listener.innerClick(position, data, view)
        }
    }

}
