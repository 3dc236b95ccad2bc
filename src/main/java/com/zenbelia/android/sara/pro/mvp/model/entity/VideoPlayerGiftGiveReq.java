/*
 * Identifies a gift give by three int ids, the gift, the receiving uid and the video, each 0 until
 * its setter runs.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoPlayerGiftGiveReq {

    private int gift_id;
    private int to_uid;
    private int video_id;

    public int getGift_id() {
        return gift_id;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
