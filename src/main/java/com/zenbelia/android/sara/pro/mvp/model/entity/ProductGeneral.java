/*
 * Holds one purchasable product: the server's data plus details added on the device. The server
 * fields have getters only. Only original_price, orderId and skuDetails have setters, so those are
 * the values callers attach after the product list is loaded.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import com.android.billingclient.api.SkuDetails;

/**
 * A coin, week-card or VIP product. original_price, orderId and skuDetails are filled in on the
 * device from the store and the purchase; the rest comes from the server.
 */
public class ProductGeneral {
    private String product_id;
    private String title;
    private String coin_title;
    private int coin;
    private int raw_coin;
    private int free_coin;
    private int qc_plus_coin;
    /**
     * usd_price is a double, while original_price is kept as text.
     */
    private double usd_price;
    private String product_ico_src;
    private int vip;
    private String original_price;
    private String orderId;
    /**
     * transient keeps the store details out of default Java serialization, so a serialized copy
     * comes back with skuDetails null, and it must be set again.
     */
    private transient SkuDetails skuDetails;

    public String getProduct_id() {
        return product_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoin_title() {
        return coin_title;
    }

    public int getCoin() {
        return coin;
    }

    public int getRaw_coin() {
        return raw_coin;
    }

    public int getFree_coin() {
        return free_coin;
    }

    public int getQc_plus_coin() {
        return qc_plus_coin;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public String getProduct_ico_src() {
        return product_ico_src;
    }

    public int getVip() {
        return vip;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getOrderId() {
        return orderId;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }
}
