/*
 * Holds a messaging token string, filled only through its setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class FirebaseMessageToken {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
