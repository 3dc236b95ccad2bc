/*
 * Row holder that inflates the item_chat_nobind layout and leaves bind empty, so every item shows
 * that layout exactly as inflated.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder

class NoBindHolder(p: ViewGroup) : BaseViewHolder<TextChatType>(p, R.layout.item_chat_nobind) {
    override fun bind(data: TextChatType) {
    }
}
