/*
 * Carries one user's profile: language, nationality, portrait, greeting, about text, age, gender,
 * bound phone, type, id and nickname. It extends nothing and has no behaviour beyond field access.
 * Every setter stores its argument as given, so nulls and out-of-range numbers pass through
 * untouched.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class FileEntity {

    private String lang;
    private String nationality;
    private String portrait;
    private String greeting;
    private String about_me;
    /**
     * Age is stored directly, not derived from a date, so it stays as set until a setter replaces
     * it.
     */
    private int age;
    /**
     * Gender and type are bare int codes; no value is checked or named here, so callers must agree
     * on what each number means.
     */
    private int gender;
    private String bind_phone;
    private int type;
    private int id;
    private String nick_name;

    public String getAbout_me() {
        return about_me;
    }

    public int getAge() {
        return age;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public int getGender() {
        return gender;
    }

    public String getGreeting() {
        return greeting;
    }

    public int getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getType() {
        return type;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setType(int type) {
        this.type = type;
    }
}
