/*
 * Carries a single user id, fixed by the constructor, with no accessors.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class GiftSentReq {

    private int user_id;

    public GiftSentReq(int user_id) {
        this.user_id = user_id;
    }
}
