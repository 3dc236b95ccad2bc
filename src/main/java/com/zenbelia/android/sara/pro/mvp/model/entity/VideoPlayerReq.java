package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * aid is the anchor, vid the recorded video.
 */
public class VideoPlayerReq {
    private int aid;
    private int vid;

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }
}
