/*
 * Holds one result string, read through its only getter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoStartEntity {
    private String result;

    public String getResult() {
        return result;
    }
}
