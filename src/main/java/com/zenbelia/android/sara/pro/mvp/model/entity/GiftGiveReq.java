/*
 * Holds the two ints for giving a gift, the gift id and the receiving user id, each 0 until set.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class GiftGiveReq {

    private int gift_id;
    private int to_uid;

    public int getGift_id() {
        return gift_id;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
