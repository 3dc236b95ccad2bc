/*
 * Immutable user record with online and VIP flags, id, nickname and portrait string, all
 * defaulted.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity

data class UserEntity(
        val is_online: Boolean = false,
        val is_vip: Boolean = false,
        val user_id: Int = 0,
        val nick_name: String = "",
        val portrait: String = ""
)
