/*
 * Callbacks for reporting chat item clicks and for querying the head value and VIP status.
 */
package com.zenbelia.android.sara.pro.mvp.ui.listener;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

/** 一些聊天信息设置
 *
 */

public interface TextChatListener {

    void innerClick(int position, TextChatType textChatType, View view);

    String head();

    boolean is_vip();
}
