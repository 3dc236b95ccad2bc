/*
 * Builds a login request from five strings, user id, token, equip_id, channel_id and adid, and
 * sets a sixth, equip_os, to "android" in the constructor. All six can later be replaced through
 * setters.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class LoginFacebookReq {
    //用户登录Facebook请求参数构造类
    public LoginFacebookReq(String user_id, String token, String equip_id, String channel_id, String adid) {
        // Every parameter is a String, so passing arguments in the wrong order compiles without
        // error and silently fills the wrong fields.
        this.user_id = user_id;
        this.token = token;
        this.equip_id = equip_id;
        this.channel_id = channel_id;
        // equip_os is not a parameter: each new request starts as "android", and only setEquip_os
        // can change it.
        this.equip_os = "android";
        this.adid = adid;
    }

    /**
     * Package-private, so classes in this package can read or change these fields without going
     * through the accessors.
     */
    String user_id;
    String token;
    String equip_id;
    String channel_id;
    String equip_os;
    String adid;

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
