package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Ranking period, "Daily" or "Weekly".
 */
public class CharmingReq {
    private String type;

    public CharmingReq(String type) {
        this.type = type;
    }
}
