/*
 * Holds one user's profile as a flat set of fields, from identity (id, nick_name, real_name,
 * email, bind_phone) through social counts (fans_num, follow_num, followed) to VIP and online
 * flags, each reached by one getter and one setter with no checks. Nothing is derived: age is
 * stored beside birthday rather than computed from it, and the setters accept any value, so
 * keeping fields consistent is up to whoever fills the object. Numeric and boolean fields are
 * primitives, so a field never set reads as 0 or false, not null, while string fields read as
 * null.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class UserInfo {

    private String about_me;
    private int age;
    private String bind_phone;
    private String birthday;
    /**
     * created_at and updated_at are int, so they hold at most 2147483647, whereas vip_expire_time
     * is a long.
     */
    private int created_at;
    private String email;
    private int fans_num;
    /**
     * followed, is_vip and online_status are primitive booleans, so an object built without them
     * reports false, indistinguishable from an explicit false.
     */
    private boolean followed;
    private int follow_num;
    /**
     * gender and type are plain ints with no constants or checks here, so any value passes through
     * setGender and setType unchanged.
     */
    private int gender;
    private String greeting;
    private int id;
    private String introductor;
    private boolean is_vip;
    private String lang;
    private String nationality;
    private String nick_name;
    /**
     * online_setting is an int and online_status a boolean; they are separate fields with separate
     * setters, and nothing here ties one to the other.
     */
    private int online_setting;
    private boolean online_status;
    private String portrait;
    /**
     * price is a whole-number int, so a fractional amount cannot be represented here.
     */
    private int price;
    private String real_name;
    private int status;
    private int type;
    private String union_name;
    private int updated_at;
    /**
     * A long, unlike the int timestamps above, so values beyond the int range fit here.
     */
    private long vip_expire_time;

    public String getAbout_me() {
        return about_me;
    }

    public int getAge() {
        return age;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getFollow_num() {
        return follow_num;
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

    public String getIntroductor() {
        return introductor;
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

    public int getOnline_setting() {
        return online_setting;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getPrice() {
        return price;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnion_name() {
        return union_name;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public long getVip_expire_time() {
        return vip_expire_time;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Named isIs_vip because the is prefix of boolean getters is added to the field name is_vip.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public boolean isOnline_status() {
        return online_status;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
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

    public void setIntroductor(String introductor) {
        this.introductor = introductor;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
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

    public void setOnline_setting(int online_setting) {
        this.online_setting = online_setting;
    }

    public void setOnline_status(boolean online_status) {
        this.online_status = online_status;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnion_name(String union_name) {
        this.union_name = union_name;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public void setVip_expire_time(long vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }
}
