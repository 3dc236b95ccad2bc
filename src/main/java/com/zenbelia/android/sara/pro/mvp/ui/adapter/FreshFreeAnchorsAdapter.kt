/*
 * Lists the AnchorsBean entries nested in FreshFreeEntity, creating a FreshFreeHolder for every
 * row; the view type is not consulted, so all rows share that holder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity
import com.zenbelia.android.sara.pro.mvp.ui.holder.FreshFreeHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class FreshFreeAnchorsAdapter(context: Context) : RecyclerArrayAdapter<FreshFreeEntity.AnchorsBean>(context) {


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        return FreshFreeHolder(parent)
    }

}
