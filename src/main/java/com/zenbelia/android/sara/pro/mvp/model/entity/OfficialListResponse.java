/*
 * Wraps a list of official messages; getList returns null when no list was set.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class OfficialListResponse {
    private List<OfficialEntity> list;

    public List<OfficialEntity> getList() {
        return list;
    }
}
