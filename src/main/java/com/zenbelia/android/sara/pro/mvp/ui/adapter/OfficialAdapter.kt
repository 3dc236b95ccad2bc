/*
 * Lists OfficialEntity messages, building each row as an OfficialMessageHolder whatever viewType
 * arrives, so the holder alone decides how an official message is displayed.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialEntity
import com.zenbelia.android.sara.pro.mvp.ui.holder.OfficialMessageHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class OfficialAdapter(context: Context) : RecyclerArrayAdapter<OfficialEntity>(context) {


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return OfficialMessageHolder(parent)
    }
}
