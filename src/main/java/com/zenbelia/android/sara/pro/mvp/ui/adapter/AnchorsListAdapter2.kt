/*
 * Lists Anchors items like AnchorsAdapter, but builds each row with AnchorHolder2 for any view
 * type, so the holder alone decides how a row looks.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors
import com.zenbelia.android.sara.pro.mvp.ui.holder.AnchorHolder2
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class AnchorsListAdapter2(context: Context) : RecyclerArrayAdapter<Anchors>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return AnchorHolder2(parent)
    }
}
