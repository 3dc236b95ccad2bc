/*
 * A user's id, login name and avatar address, read through getters with no setters.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class User {
    private int id;
    private String login;
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
