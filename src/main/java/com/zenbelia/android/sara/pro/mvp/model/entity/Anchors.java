/*
 * Profile of one anchor: age, nationality, fan count, portrait and online fields. It extends
 * BaseResponse<List<Anchors>>, so the same class serves as the envelope whose data is a list and
 * as each element of that list. Each element therefore holds its own code, msg and data fields,
 * separate from the envelope's.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class Anchors extends BaseResponse<List<Anchors>> {
    private String about_me;
    private int age;
    private int fans_num;
    /**
     * gender is a raw int, and this class defines no mapping from its values to meanings.
     */
    private int gender;
    private int id;
    private String nationality;
    private String nick_name;
    private String portrait;
    /**
     * online_status is a boolean kept apart from the int online_setting; only isOnline_status and
     * setOnline_status touch it.
     */
    private boolean online_status;
    private int online_setting;

    public String getAbout_me() {
        return about_me;
    }

    public int getAge() {
        return age;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getGender() {
        return gender;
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

    /**
     * getOnline reads online_setting, so it always equals getOnline_setting(), and setOnline
     * writes the same field that setOnline_setting writes.
     */
    public int getOnline() {
        return online_setting;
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

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public void setOnline(int online_setting) {
        this.online_setting = online_setting;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public boolean isOnline_status() {
        return online_status;
    }

    public void setOnline_status(boolean online_status) {
        this.online_status = online_status;
    }

    public int getOnline_setting() {
        return online_setting;
    }

    public void setOnline_setting(int online_setting) {
        this.online_setting = online_setting;
    }


}
