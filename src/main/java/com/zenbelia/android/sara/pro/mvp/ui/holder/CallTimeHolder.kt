/*
 * Shows a call's time and duration text from a CallHistoryEntity in the item_call_time row, with
 * no image loading.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import android.widget.TextView

class CallTimeHolder(parent: ViewGroup) :
    BaseViewHolder<CallHistoryEntity>(parent, R.layout.item_call_time) {
    override fun bind(data: CallHistoryEntity) {
        itemView.apply {
            val tv_call_time = findViewById<TextView>(R.id.tv_call_time)!!
            val tv_call_during = findViewById<TextView>(R.id.tv_call_during)!!
            val tv_item_decoration = findViewById<View>(R.id.tv_item_decoration)!!

            tv_call_time.text = data.time
            tv_call_during.text = data.timeDuring
            // Hides the divider for the row at position 0 and shows it for every other row;
            // setting both states stops a rebound row from keeping the wrong one.
            tv_item_decoration.visibility = if (currentPosition() == 0) View.GONE else View.VISIBLE
        }
    }
}
