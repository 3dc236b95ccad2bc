package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * A time row between chat messages; time in milliseconds.
 */
public class ChatTiemEntity implements TextChatType {
    private long time;

    public ChatTiemEntity(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
