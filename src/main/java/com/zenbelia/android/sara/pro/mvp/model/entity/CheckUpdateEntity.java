package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * type 2 is a forced update; url is a market: or http(s): link.
 */
public class CheckUpdateEntity {
    private boolean update;
    private int type;
    private String msg;
    private String url;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public boolean getUpdate() {
        return update;
    }
}
