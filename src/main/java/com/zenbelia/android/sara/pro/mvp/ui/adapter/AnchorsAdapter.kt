/*
 * Shows a list of Anchors items by extending RecyclerArrayAdapter and giving it one holder kind,
 * AnchorHolder, for every row, whatever view type is asked for.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors
import com.zenbelia.android.sara.pro.mvp.ui.holder.AnchorHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class AnchorsAdapter(context: Context) : RecyclerArrayAdapter<Anchors>(context) {


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return AnchorHolder(parent)
    }
}
