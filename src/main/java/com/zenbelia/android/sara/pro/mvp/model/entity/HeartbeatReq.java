/*
 * Request body naming a video id, set only through its setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class HeartbeatReq {
    private int video_id;

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
