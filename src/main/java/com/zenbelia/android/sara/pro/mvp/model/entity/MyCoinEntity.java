/*
 * Holds a remaining coin count, read through its only getter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class MyCoinEntity {
    private int remain_coin;

    public int getRemain_coin() {
        return remain_coin;
    }
}
