/*
 * Shows a chat thread of TextChatType items: getViewType reduces each item to a code from 1 to 10,
 * and onCreateItemViewHolder builds the matching holder. Text, image, gift and voice messages each
 * split into a sending and a receiving holder, all sharing the one TextChatListener given to the
 * constructor, while time and placeholder rows get holders without it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity
import com.zenbelia.android.sara.pro.mvp.model.entity.ChatLoadingEntity
import com.zenbelia.android.sara.pro.mvp.model.entity.ChatTiemEntity
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.holder.ChatImageReceiveHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.GiftReceiveHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.GiftSendHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.NoBindHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.ReceiveTextHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.ReceiveVoiceHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.SendImageHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.SendTextHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.SendVoiceHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.TimeHolder
import com.zenbelia.android.sara.pro.mvp.ui.listener.TextChatListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class TextChatAdapter(context: Context, private val textChatListener: TextChatListener) : RecyclerArrayAdapter<TextChatType>(context) {

    /**
     * Codes 1 to 10 come from getViewType. Odd codes 1 to 7 are the sending side and even codes 2
     * to 8 the receiving side. Code 9 is a ChatTiemEntity row and 10 a ChatLoadingEntity row or a
     * row of an unknown kind, shown empty. Any other code throws, so both methods must change together.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
            1 -> SendTextHolder(parent, textChatListener)
            2 -> ReceiveTextHolder(parent, textChatListener)
            3 -> SendImageHolder(parent, textChatListener)
            4 -> ChatImageReceiveHolder(parent, textChatListener)
            5 -> GiftSendHolder(parent, textChatListener)
            6 -> GiftReceiveHolder(parent, textChatListener)
            7 -> SendVoiceHolder(parent, textChatListener)
            8 -> ReceiveVoiceHolder(parent, textChatListener)
            9 -> TimeHolder(parent)
            10 -> NoBindHolder(parent)
            else -> throw IllegalArgumentException()
        }

    /**
     * The code comes from the item's class first, then, for a TextMessageEntity, from its message
     * type (0 to 3) paired with the send flag, giving 2 × type + 1 for sending and 2 × type + 2
     * for receiving.
     */
    override fun getViewType(position: Int): Int {
        val entity = getItem(position)
        return when (entity){
            is TextMessageEntity -> {
                // a positive send flag selects the sending-side holder
                when(entity.getMessageType()){
                    0 ->{
                        // Example: message type 0 with send flag 1 gives 1 and a SendTextHolder; a
                        // flag of 0 or below gives 2 and a ReceiveTextHolder.
                        if (entity.getSendFlag() > 0) 1 else 2
                    }
                    1 ->{
                        if (entity.getSendFlag() > 0) 3 else 4
                    }
                    2 ->{ //礼物
                        if (entity.getSendFlag() > 0) 5 else 6
                    }
                    3 ->{
                        if (entity.getSendFlag() > 0) 7 else 8
                    }
                    else ->{
                        // A message type outside 0 to 3 is not an error: it maps to 10, so the row
                        // is created as a NoBindHolder instead of throwing.
                        10
                    }
                }
            }
            is ChatTiemEntity ->{
                // Time rows use code 9, whose TimeHolder is built without the listener.
                9
            }
            is ChatLoadingEntity ->{
                10
            }
            else -> {
                // Any other TextChatType, or a null item since no is-branch matches it, also falls
                // back to 10.
                10
            }
        }
    }
}
