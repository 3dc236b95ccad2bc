/*
 * A matched user's id, nickname and portrait, read-only through getters.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class MatchEntity {
    private int id;
    private String nick_name;
    private String portrait;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }
}
