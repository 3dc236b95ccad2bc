package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Unread counts; official is the count of unread official messages.
 */
public class MsgUnread {
    private int official;

    public int getOfficial() {
        return official;
    }
}
