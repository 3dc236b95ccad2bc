/*
 * JSON body naming the user to follow or unfollow, with the id as a string.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class FollowReq {
    private String user_id;

    public FollowReq(String user_id) {
        this.user_id = user_id;
    }
}
