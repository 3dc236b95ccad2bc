/*
 * Sign-in result of the Facebook, Google and test logins, and the value AuthCache stores. It holds
 * an auth token plus the user's profile, read through getters only.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * type 1 is a host account. is_left_vip is the life-long VIP flag.
 */
public class LoginRes {
    private int id;
    private String token;
    private String nick_name;
    private String portrait;
    /**
     * gender and type are raw int codes; nothing here maps them to names.
     */
    private int gender;
    private int type;
    /**
     * Being primitives, these flags are false unless the response sets them.
     */
    private boolean is_vip;
    private boolean is_left_vip;
    private String birthday;
    private String about_me;
    private String greeting;
    private String nationality;
    private boolean is_new_user;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getGender() {
        return gender;
    }

    public int getType() {
        return type;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public boolean isIs_left_vip() {
        return is_left_vip;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAbout_me() {
        return about_me;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getNationality() {
        return nationality;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }
}
