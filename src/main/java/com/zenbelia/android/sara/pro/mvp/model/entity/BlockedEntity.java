/*
 * Profile of one blocked user. Extending BaseResponse<List<BlockedEntity>> lets the class act both
 * as the envelope that holds the list and as each element of it.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class BlockedEntity extends BaseResponse<List<BlockedEntity>> {

    private String about_me;
    private int age;
    private int id;
    private String nationality;
    private String nick_name;
    /**
     * online is an int here but a boolean in CallHistoryEntity, so the two types cannot share
     * online handling without a conversion.
     */
    private int online;
    private String portrait;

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

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setAge(int age) {
        this.age = age;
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

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
