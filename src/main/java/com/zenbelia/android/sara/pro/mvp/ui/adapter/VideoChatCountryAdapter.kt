/*
 * Lists VideoChatCountryEntity entries, making a CountryHolder for every row without checking
 * viewType, so each country appears in the same row layout defined by that holder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoChatCountryEntity
import com.zenbelia.android.sara.pro.mvp.ui.holder.CountryHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter

class VideoChatCountryAdapter(context: Context) : RecyclerArrayAdapter<VideoChatCountryEntity>(context) {


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CountryHolder(parent)
    }
}
