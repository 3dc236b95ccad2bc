/*
 * One official message: its text and a timestamp, both read-only.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * time is in seconds.
 */
public class OfficialEntity {
    private String body;
    private long time;

    public String getBody() {
        return body;
    }

    public long getTime() {
        return time;
    }
}
