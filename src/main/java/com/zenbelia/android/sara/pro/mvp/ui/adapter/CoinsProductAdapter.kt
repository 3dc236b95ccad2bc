/*
 * Lists ProductGeneral items on RecyclerCoinsArrayAdapter, picking one of two holder kinds from
 * the view type the base adapter passes in.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral
import com.zenbelia.android.sara.pro.mvp.ui.holder.ProductCoinHolder
import com.zenbelia.android.sara.pro.mvp.ui.holder.ProductItemHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerCoinsArrayAdapter

class CoinsProductAdapter(context: Context) : RecyclerCoinsArrayAdapter<ProductGeneral>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Only the exact type 10000 gets ProductItemHolder; every other value, 0 included, falls
        // through to ProductCoinHolder, so no view type makes this method throw.
        return if (viewType == 10000) {
            ProductItemHolder(parent)
        } else {
            ProductCoinHolder(parent)
        }
    }
}
