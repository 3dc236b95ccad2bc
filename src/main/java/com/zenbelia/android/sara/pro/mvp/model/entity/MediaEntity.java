package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The unlocked media's address.
 */
public class MediaEntity {
    private String src;

    public String getSrc() {
        return src;
    }
}
