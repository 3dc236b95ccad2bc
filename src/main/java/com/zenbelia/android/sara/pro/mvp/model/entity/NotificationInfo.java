package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * One notification: its type (also its notification id; 9999 is an incoming call while the app
 * is in the background), title and body. Parsed from push JSON or built by the app.
 */
public class NotificationInfo {

    private int type;
    private String title;
    private String body;

    public NotificationInfo() {
    }

    public NotificationInfo(int type, String title, String body) {
        this.type = type;
        this.title = title;
        this.body = body;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
