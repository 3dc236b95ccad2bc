/*
 * Fills one anchor row of a list: bind looks up seven views in the row and copies the name, online
 * state, nationality with its flag, self-description, age and portrait from an Anchors entity into
 * them. The flag and the rounded avatar are loaded through Glide, so they can appear after bind
 * has returned.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.view.ViewGroup
import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.app.utils.glide.RoundedCornerTransform
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import android.widget.ImageView
import android.widget.TextView

class AnchorHolder2 (parent: ViewGroup): BaseViewHolder<Anchors>(parent, R.layout.item_chatting){
    override fun bind(data: Anchors) {
        itemView.apply {
            // Each lookup uses !!, so a layout that lacks any of these ids fails here with a
            // NullPointerException.
            val tv_name = findViewById<TextView>(R.id.tv_name)!!
            val tv_online = findViewById<TextView>(R.id.tv_online)!!
            val iv_flag = findViewById<ImageView>(R.id.iv_flag)!!
            val tv_nation = findViewById<TextView>(R.id.tv_nation)!!
            val tv_info = findViewById<TextView>(R.id.tv_info)!!
            val tv_age = findViewById<TextView>(R.id.tv_age)!!
            val iv_avatar = findViewById<ImageView>(R.id.iv_avatar)!!
            tv_name.text = data.nick_name
            // Online status picks both the start drawable and the label: isOnline_status false
            // shows ic_hd with the busy string.
            tv_online.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (data.isOnline_status) R.mipmap.ic_online else R.mipmap.ic_hd,
                0, 0, 0
            )
            tv_online.setText(if (data.isOnline_status) R.string.online else R.string.busy)
            Glide.with(context).load(World.getFlagOf(data.nationality)).into(iv_flag)
            tv_nation.text = data.nationality
            tv_info.text = data.about_me
            tv_age.text = data.age.toString()
            // Only gender 1 gets the boy background; any other value, 0 included, gets the girl
            // one.
            tv_age.setBackgroundResource(if (data.gender == 1) R.drawable.shape_bg_age_boy
            else R.drawable.shape_bg_age_girl)
            Glide.with(context)
                .load(data.portrait)
                .transform(RoundedCornerTransform(SizeUtils.dp2px(5f)))
                .into(iv_avatar)

            itemView.apply {
                mapOf(1 to 1).forEach { }
                data.about_me.toIntOrNull()
            }
        }

    }
}
