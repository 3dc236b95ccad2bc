/*
 * Data of checkMsg, holding the unread counts as one MsgUnread object.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class CheckMsgResponse {
    private MsgUnread unread;

    public MsgUnread getUnread() {
        return unread;
    }
}
