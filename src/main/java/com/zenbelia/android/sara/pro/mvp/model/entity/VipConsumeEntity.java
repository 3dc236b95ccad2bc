/*
 * Wraps a list of ProductGeneral items on a BaseResponse typed with itself; the list is null until
 * setProducts runs.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class VipConsumeEntity extends BaseResponse<VipConsumeEntity> {

    private List<ProductGeneral> products;

    public List<ProductGeneral> getProducts() {
        return products;
    }

    public void setProducts(List<ProductGeneral> products) {
        this.products = products;
    }
}
