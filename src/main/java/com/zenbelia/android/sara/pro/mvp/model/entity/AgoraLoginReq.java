/*
 * Request body holding an app id, set only through its setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class AgoraLoginReq {
    private String app_id;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
