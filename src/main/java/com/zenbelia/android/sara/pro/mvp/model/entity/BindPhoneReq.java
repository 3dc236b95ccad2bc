package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Body of bindPhone: the code sent to the phone given in sendCode.
 */
public class BindPhoneReq {
    private String code;

    public BindPhoneReq(String code) {
        this.code = code;
    }
}
