/*
 * Shows one private media item: the cover from thumb, a play icon only when type is 1, and a
 * delete area whose taps go to the listener with the row position, the item and the tapped view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo
import com.zenbelia.android.sara.pro.mvp.ui.listener.InnerItemOnclickListener
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import android.widget.ImageView
import java.util.concurrent.TimeUnit

class PrivateVideoHolder(
    parent: ViewGroup,
    private val listener: InnerItemOnclickListener<PrivateVideo>
) : BaseViewHolder<PrivateVideo>(parent, R.layout.item_private_children) {
    override fun bind(data: PrivateVideo) {
        itemView.apply {
            val iv_cover = findViewById<ImageView>(R.id.iv_cover)!!
            val iv_play_icon = findViewById<ImageView>(R.id.iv_play_icon)!!
            val rl_delete_board = findViewById<View>(R.id.rl_delete_board)!!
            Glide.with(context)
                .load(data.thumb)
                .into(iv_cover)
            iv_play_icon.visibility = if (data.type == 1) View.VISIBLE else View.GONE
            // throttleFirst keeps the first tap in each 500 ms window, so a double tap sends one
            // delete click. currentPosition() is read inside the lambda, so the position is taken
            // when the tap happens, not at bind time.
            rl_delete_board.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { listener.innerClick(currentPosition(), data, rl_delete_board) }
        }
    }
}
