/*
 * Country entry with a type code; only is_select is mutable.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity

data class VideoChatCountryEntity
(
    val type: Int = 0,
    val country: String = "",
    var is_select: Boolean = false
)
