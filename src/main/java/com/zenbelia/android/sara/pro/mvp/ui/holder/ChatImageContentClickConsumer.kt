/*
 * An RxJava Consumer: each accepted Unit, such as a click, forwards the holder's current position,
 * the message and the image view to the holder's listener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.widget.ImageView
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

class ChatImageContentClickConsumer<T>(
    private val view: ImageView,
    private val holder: SendImageHolder,
    private val message: TextChatType
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.listener.innerClick(holder.currentPosition(), message, view)
    }

}
