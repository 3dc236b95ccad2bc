/*
 * Builds a login request with the same six string fields and the same constructor order as the
 * Facebook login request, and fixes equip_os to "android" on construction. Accessors only store
 * and return values.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class LoginGoogleReq {
    /**
     * Package-private, so code in the same package can bypass the setters.
     */
    String user_id;
    String token;
    String equip_id;
    String channel_id;
    String equip_os;
    String adid;

    /**
     * The order is user id, token, equip_id, channel_id, adid; since all are Strings, swapped
     * arguments compile unnoticed.
     */
    public LoginGoogleReq(String user_id, String token, String equip_id, String channel_id, String adid) {
        this.user_id = user_id;
        this.token = token;
        this.equip_id = equip_id;
        this.channel_id = channel_id;
        // Hard-coded rather than passed in; a later setEquip_os call is the only way to change it.
        this.equip_os = "android";
        this.adid = adid;
    }

    public String getAdid() {
        return adid;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getEquip_id() {
        return equip_id;
    }

    public String getEquip_os() {
        return equip_os;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setEquip_id(String equip_id) {
        this.equip_id = equip_id;
    }

    public void setEquip_os(String equip_os) {
        this.equip_os = equip_os;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
