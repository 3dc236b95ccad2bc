/*
 * JSON body naming, by int id, the user to add to or remove from the blacklist.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class BlackListReq {
    private int user_id;

    public BlackListReq(int user_id) {
        this.user_id = user_id;
    }
}
