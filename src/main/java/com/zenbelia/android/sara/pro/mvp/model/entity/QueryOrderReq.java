/*
 * Order query request holding one order id, set through its setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class QueryOrderReq {
    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
