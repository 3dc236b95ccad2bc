/*
 * Carries the one value needed to prepare a call, called_user_account, an int that reads 0 if
 * never set.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoPrepareReq {

    private int called_user_account;

    public int getCalled_user_account() {
        return called_user_account;
    }

    public void setCalled_user_account(int called_user_account) {
        this.called_user_account = called_user_account;
    }
}
