/*
 * Gathers the profile fields a host can change (introduction, birthday, greeting, language,
 * nickname, online setting and portrait) into one request object whose setters simply overwrite
 * each field.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class UpdateInfoHostReq {
    
    private String about_me;    //主播介绍
    private String birthday;   //生日
    private String greeting;    //主播打招呼
    private String lang;     //语言
    private String nick_name;   //昵称
    /**
     * Starts at 0, so a request that never calls setOnline_setting still carries 0 rather than an
     * unset value.
     */
    private int online_setting = 0;  //在线设置
    private String portrait;   //头像

    public String getAbout_me() {
        return about_me;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Named getNickname and setNickname, while the field they reach is nick_name.
     */
    public String getNickname() {
        return nick_name;
    }

    public int getOnline_setting() {
        return online_setting;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNickname(String nickname) {
        this.nick_name = nickname;
    }

    public void setOnline_setting(int online_setting) {
        this.online_setting = online_setting;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
