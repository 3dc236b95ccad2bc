/*
 * Shows a country name in a single TextView and copies the entity's is_select flag into the view's
 * selected state.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoChatCountryEntity
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import android.widget.TextView

class CountryHolder(parent: ViewGroup) : BaseViewHolder<VideoChatCountryEntity>(parent, R.layout.item_country) {
    override fun bind(data: VideoChatCountryEntity) {
        itemView.apply {
            val txt_country_item_name = findViewById<TextView>(R.id.txt_country_item_name)!!
            txt_country_item_name.text = data.country
            // isSelected is written on every bind, true or false, so a reused row never keeps an
            // earlier selection.
            txt_country_item_name.isSelected = data.is_select
        }
    }
}
