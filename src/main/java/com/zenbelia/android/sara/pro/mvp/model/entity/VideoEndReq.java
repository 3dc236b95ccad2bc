/*
 * Carries two ids when a video call ends: the video_id and the uid of the side that hung up, each
 * an int that reads 0 until set.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoEndReq {

    private int hang_up_uid;
    private int video_id;

    public int getHang_up_uid() {
        return hang_up_uid;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setHang_up_uid(int hang_up_uid) {
        this.hang_up_uid = hang_up_uid;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
