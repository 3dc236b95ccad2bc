/*
 * Shows a mixed list of Entity items in two row styles: getViewType sorts each item into code 0 or
 * 1, and onCreateItemViewHolder turns that code into a holder, so both methods must agree.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity
import com.zenbelia.android.sara.pro.mvp.ui.holder.MessageHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.SystemMessageHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class MessageAdapter(context: Context) : RecyclerArrayAdapter<Entity>(context) {



    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == 0) {
            MessageHolder(parent)
        } else {
            SystemMessageHolder(parent)
        }

    }

    override fun getViewType(position: Int): Int {
        val entity = getItem(position)
        // A MessageEntity gives 0; any other Entity, or a null item because is fails on null,
        // gives 1 and is drawn as a system message.
        return if (entity is MessageEntity) {
            0
        } else {
            1
        }
    }


}
