/*
 * One coin pack: its ids, coin count, a cut value, a resource id, a display price, an info text
 * and the Play Billing SkuDetails linked to it.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class CoinEntity extends BaseResponse<List<CoinEntity>>{

    private int id;
    private String itemID;
    private int coinNum;
    private int cut;
    private int resourceID;
    /**
     * price starts as the literal "US $0" and keeps it until setPrice replaces it, so a pack whose
     * price is never set shows that text instead of null.
     */
    private String price="US $0";
    /**
     * skuDetails starts null, so callers must check it before reading billing data from it.
     */
    private SkuDetails skuDetails;
    private String coinInfo;

    public String getCoinInfo() {
        return coinInfo;
    }

    public void setCoinInfo(String coinInfo) {
        this.coinInfo = coinInfo;
    }

    public int getId() {
        return id;
    }

    public String getItemID() {
        return itemID;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public int getCut() {
        return cut;
    }

    public void setCut(int cut) {
        this.cut = cut;
    }

    public int getResourceID() {
        return resourceID;
    }

    public String getPrice() {
        return price;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }


}
