/*
 * Profile and counters of the signed-in user from user/me: names, phone binding, follow and fan
 * counts, VIP flags and an online setting.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The signed-in user as the Me tab shows it; named as in UserInfo.
 */
public class MeEntity {
    private int id;
    private String nick_name;
    private String portrait;
    private String bind_phone;
    private int follow_num;
    private int fans_num;
    private int online_setting;
    private boolean is_vip;
    /**
     * The JSON key here is is_life_vip, while LoginRes names its life-long VIP flag is_left_vip.
     */
    private boolean is_life_vip;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getOnline_setting() {
        return online_setting;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public boolean isIs_life_vip() {
        return is_life_vip;
    }

    /**
     * The only setter, so a changed online setting can be applied to this copy without fetching
     * user/me again.
     */
    public void setOnline_setting(int online_setting) {
        this.online_setting = online_setting;
    }
}
