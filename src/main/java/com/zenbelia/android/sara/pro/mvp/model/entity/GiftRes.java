/*
 * Holds one int, the remaining coin count, behind a plain getter and setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class GiftRes {
    private int remain_coin;

    public int getRemain_coin() {
        return remain_coin;
    }

    public void setRemain_coin(int remain_coin) {
        this.remain_coin = remain_coin;
    }
}
