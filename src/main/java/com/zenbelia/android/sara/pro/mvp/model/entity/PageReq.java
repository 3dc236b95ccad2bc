/*
 * Request carrying only a page number, fixed at construction.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class PageReq {
    private int page;

    public PageReq(int page) {
        this.page = page;
    }
}
