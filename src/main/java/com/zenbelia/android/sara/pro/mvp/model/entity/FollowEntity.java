/*
 * Describes one user with id, nickname, portrait, nationality, online status, a VIP flag, a
 * followed flag, age and about text. Like the feed type, it extends BaseResponse with a list of
 * itself as the type argument. Accessors only store and return values.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class FollowEntity extends BaseResponse<List<FollowEntity>> {
    private int id;
    private String nick_name;
    private String portrait;
    private String nationality;
    /**
     * An int rather than a boolean, so more than two states fit; nothing here limits the values.
     */
    private int online;
    private boolean is_vip;
    private boolean followed;
    private int age;
    private String about_me;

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

    public int getOnline() {
        return online;
    }

    public String getPortrait() {
        return portrait;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Named isIs_vip because the field is is_vip; tools that derive property names from accessors
     * read this as is_vip, so renaming either side changes that name.
     */
    public boolean isIs_vip() {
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

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
