/*
 * JSON body of private/delete, naming by id the media item to remove.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class DeleteMediaReq {
    private int id;

    public DeleteMediaReq(int id) {
        this.id = id;
    }
}
