package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Body of affAccept: the invite code the new user typed.
 */
public class AffReq {
    private String aff_code;

    public AffReq(String aff_code) {
        this.aff_code = aff_code;
    }
}
