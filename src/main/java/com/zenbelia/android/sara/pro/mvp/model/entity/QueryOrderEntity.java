/*
 * Order query result: which product the order was for and whether it succeeded.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class QueryOrderEntity {
    private String product_id;
    private boolean is_success;

    public String getProduct_id() {
        return product_id;
    }

    public boolean isIs_success() {
        return is_success;
    }
}
