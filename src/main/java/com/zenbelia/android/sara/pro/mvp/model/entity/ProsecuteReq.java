package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * A report on a user: who, and the reason typed or picked.
 */
public class ProsecuteReq {
    private int user_id;
    private String msg;

    public ProsecuteReq(int user_id, String msg) {
        this.user_id = user_id;
        this.msg = msg;
    }
}
