/*
 * Request to create a quick charge for one product. There are no constructor arguments; each of
 * the three fields is set one at a time through its own setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * amount and currency arrive already encrypted by the caller.
 */
public class QuickChargeCreateReq {
    private String product_id;
    private String amount;
    private String currency;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
