/*
 * Request holding the phone number that a code is sent to.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class SendCodeReq {
    private String phone;

    public SendCodeReq(String phone) {
        this.phone = phone;
    }
}
