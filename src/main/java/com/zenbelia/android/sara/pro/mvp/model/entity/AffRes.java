/*
 * Holds one aff_code string; extending BaseResponse<AffRes> lets this one type act as both the
 * envelope and its payload.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class AffRes extends BaseResponse<AffRes> {
    private String aff_code;

    public String getAff_code() {
        return aff_code;
    }

    public void setAff_code(String aff_code) {
        this.aff_code = aff_code;
    }
}
