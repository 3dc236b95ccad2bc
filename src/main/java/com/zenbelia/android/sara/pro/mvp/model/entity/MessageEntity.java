/*
 * Mutable row model for the message list, with one setter per column of a conversation and getters
 * to read them back. Being an Entity, it can sit in the same list as MessageCustomEntity.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * One conversation of the message list, built from its latest stored message; id is the other user.
 */
public class MessageEntity implements Entity {
    /**
     * The other user's id, so two rows with the same id stand for the same conversation.
     */
    private int id;
    private String nick_name;
    private String portrait;
    private String message_info;
    private int message_type;
    private long time;
    /**
     * readed and online are ints rather than booleans, so they hold whatever codes the stored
     * message carries.
     */
    private int readed;
    private int online;
    private boolean is_vip;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getMessage_info() {
        return message_info;
    }

    public int getMessage_type() {
        return message_type;
    }

    public long getTime() {
        return time;
    }

    public int getReaded() {
        return readed;
    }

    public int getOnline() {
        return online;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setMessage_info(String message_info) {
        this.message_info = message_info;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Every field has a setter, so a row can be refreshed in place from a newer stored message.
     */
    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }
}
