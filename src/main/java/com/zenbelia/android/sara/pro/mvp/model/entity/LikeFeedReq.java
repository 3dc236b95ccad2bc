/*
 * Body of the feed like and unlike calls: the feed's id.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class LikeFeedReq {
    private int feed_id;

    public LikeFeedReq(int feed_id) {
        this.feed_id = feed_id;
    }
}
