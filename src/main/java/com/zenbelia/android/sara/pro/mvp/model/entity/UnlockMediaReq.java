package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The album screen passes the coin price it showed as the second value.
 */
public class UnlockMediaReq {
    private int media_id;
    private int feed_id;

    public UnlockMediaReq(int media_id, int feed_id) {
        this.media_id = media_id;
        this.feed_id = feed_id;
    }
}
