/*
 * Lists PrivateVideo items with a PrivateVideoHolder per row and hands the click listener given at
 * construction to each holder, so item clicks reach the caller.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo
import com.zenbelia.android.sara.pro.mvp.ui.holder.PrivateVideoHolder
import com.zenbelia.android.sara.pro.mvp.ui.listener.InnerItemOnclickListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class PrivateVideoAdapter2(context: Context,private val itemClickListener:InnerItemOnclickListener<PrivateVideo>) : RecyclerArrayAdapter<PrivateVideo>(context) {


    /**
     * Every holder receives the same listener instance, and viewType is ignored, so all rows use
     * one holder kind.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = PrivateVideoHolder(parent,itemClickListener)


}
