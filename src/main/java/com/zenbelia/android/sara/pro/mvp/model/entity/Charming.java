/*
 * Entry holding an id, a nickname, a portrait, a no number, a value in both int and string form,
 * an online state and a VIP flag. Extending BaseResponse<List<Charming>> lets the class act both
 * as the list envelope and as each entry.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class Charming extends BaseResponse<List<Charming>> {
    private int id;
    private String nick_name;
    private int no;
    private int online;
    private String portrait;
    /**
     * value and value_str are set independently, and nothing here keeps the string in step with
     * the int.
     */
    private int value;
    private String value_str;
    private boolean is_vip;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getNo() {
        return no;
    }

    public int getOnline() {
        return online;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getValue() {
        return value;
    }

    public String getValue_str() {
        return value_str;
    }

    /**
     * getVip and setVip read and write is_vip.
     */
    public boolean getVip() {
        return is_vip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setValue_str(String value_str) {
        this.value_str = value_str;
    }

    public void setVip(boolean is_vip) {
        this.is_vip = is_vip;
    }

}
