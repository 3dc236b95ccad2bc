/*
 * One call-history row: the peer's profile plus follow, VIP and online flags and two time strings.
 * Extending BaseResponse<List<CallHistoryEntity>> lets the class act both as the envelope that
 * holds the list and as each row in it.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class CallHistoryEntity extends BaseResponse<List<CallHistoryEntity>> {

    private String about_me;
    private int age;
    private boolean followed;
    private int id;
    private boolean is_vip;
    private String nationality;
    private String nick_name;
    /**
     * online is a boolean here, while BlockedEntity and Charming hold it as an int, so its getter
     * getOnline() returns a boolean.
     */
    private boolean online;
    private String portrait;
    /**
     * time and timeDuring are kept as strings; this class does no parsing or formatting, so
     * callers get them back exactly as they were set.
     */
    private String time;
    private String timeDuring;

    public String getAbout_me() {
        return about_me;
    }

    public int getAge() {
        return age;
    }

    public int getId() {
        return id;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNick_name() {
        return nick_name;
    }

    public boolean getOnline() {
        return online;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTime() {
        return time;
    }

    public String getTimeDuring() {
        return timeDuring;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * isVip and setVip read and write the is_vip field; the accessor names drop the is_ prefix.
     */
    public boolean isVip() {
        return is_vip;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeDuring(String timeDuring) {
        this.timeDuring = timeDuring;
    }

    public void setVip(boolean vip) {
        is_vip = vip;
    }
}
