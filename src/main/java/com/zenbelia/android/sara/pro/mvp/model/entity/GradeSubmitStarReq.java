/*
 * Holds a score submission as three ints: video id, anchor type and score. Setters take any score
 * unchanged, so the caller must keep it in range.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class GradeSubmitStarReq {

    private int video_id;
    private int anchor_type;
    private int score;

    public int getAnchor_type() {
        return anchor_type;
    }

    public int getScore() {
        return score;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setAnchor_type(int anchor_type) {
        this.anchor_type = anchor_type;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
