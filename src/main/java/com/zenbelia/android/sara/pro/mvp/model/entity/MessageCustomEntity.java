package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The fixed official-messages row of the message list: icon and title are resource ids.
 */
public class MessageCustomEntity implements Entity {
    private int icon;
    private int title;
    private int unread;

    public MessageCustomEntity(int icon, int title, int unread) {
        this.icon = icon;
        this.title = title;
        this.unread = unread;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
