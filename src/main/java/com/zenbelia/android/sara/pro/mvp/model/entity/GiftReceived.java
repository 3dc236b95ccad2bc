/*
 * A gift's count and url, with setters so callers can fill or change a row themselves.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class GiftReceived {
    private int count;
    private String url;

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
