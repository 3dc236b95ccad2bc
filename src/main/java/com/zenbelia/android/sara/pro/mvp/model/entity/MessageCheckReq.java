package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The user the text message goes to.
 */
public class MessageCheckReq {
    private int to_uid;

    public MessageCheckReq(int to_uid) {
        this.to_uid = to_uid;
    }
}
