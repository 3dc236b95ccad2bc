/*
 * Lists CallHistoryEntity records, creating a CallHistoryHolder for each row and never reading
 * viewType, so how a record is drawn is left entirely to that holder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity
import com.zenbelia.android.sara.pro.mvp.ui.holder.CallHistoryHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class CallHistoryAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallHistoryHolder(parent)
    }
}
