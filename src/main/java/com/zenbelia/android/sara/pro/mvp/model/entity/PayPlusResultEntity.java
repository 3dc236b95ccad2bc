package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The result JSON the PayPlus page hands back.
 */
public class PayPlusResultEntity {
    private String mhtOrderNo;
    private String mhtOrderStatus;

    public String getMhtOrderNo() {
        return mhtOrderNo;
    }

    public String getMhtOrderStatus() {
        return mhtOrderStatus;
    }
}
