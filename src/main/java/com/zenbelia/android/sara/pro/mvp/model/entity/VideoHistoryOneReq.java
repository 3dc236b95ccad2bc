/*
 * Request carrying a single user id, set through its setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoHistoryOneReq {
    private int uid;

    public void setUid(int uid) {
        this.uid = uid;
    }
}
