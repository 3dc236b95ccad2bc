/*
 * Lists the same CallHistoryEntity records as CallHistoryAdapter but renders each one with
 * CallTimeHolder; viewType is never read, so every row uses that one holder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity
import com.zenbelia.android.sara.pro.mvp.ui.holder.CallTimeHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class CallHistoryDetailAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallTimeHolder(parent)
    }
}
