/*
 * Lists Charming entries, building a RankItemHolder for every row regardless of viewType, so any
 * change to how an entry is shown belongs in that holder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming
import com.zenbelia.android.sara.pro.mvp.ui.holder.RankItemHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class CharmingAdapter(context: Context) : RecyclerArrayAdapter<Charming>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RankItemHolder(parent)
    }
}
