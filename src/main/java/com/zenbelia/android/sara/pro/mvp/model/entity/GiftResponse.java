/*
 * Describes one gift with id, title, description, thumbnail and raw sources, type, dynamic repeat,
 * static display seconds, worth, weight and num. It is Serializable, and all its fields are ints
 * and Strings, which serialize themselves.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes it, and previously serialized copies then fail to read.
 */
public class GiftResponse implements Serializable {

    private int id;
    private String title;
    private String desc;
    private String thumb_src;
    private String raw_src;
    private int type;
    private int dynamic_repeat;
    private int static_display_sec;
    private int worth;
    /**
     * worth, weight and num are plain ints with no relation enforced between them here; setters
     * accept any value.
     */
    private int weight;
    private int num;

    public String getDesc() {
        return desc;
    }

    public int getDynamic_repeat() {
        return dynamic_repeat;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getRaw_src() {
        return raw_src;
    }

    public int getStatic_display_sec() {
        return static_display_sec;
    }

    public String getThumb_src() {
        return thumb_src;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    public int getWorth() {
        return worth;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDynamic_repeat(int dynamic_repeat) {
        this.dynamic_repeat = dynamic_repeat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRaw_src(String raw_src) {
        this.raw_src = raw_src;
    }

    public void setStatic_display_sec(int static_display_sec) {
        this.static_display_sec = static_display_sec;
    }

    public void setThumb_src(String thumb_src) {
        this.thumb_src = thumb_src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

    @Override
    public String toString() {
        // Lists all eleven fields and quotes the four string ones; a null string prints as 'null'
        // inside its quotes, so it cannot be told apart from the text null.
        return "GiftResponse{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", thumb_src='" + thumb_src + '\'' +
                ", raw_src='" + raw_src + '\'' +
                ", type=" + type +
                ", dynamic_repeat=" + dynamic_repeat +
                ", static_display_sec=" + static_display_sec +
                ", worth=" + worth +
                ", weight=" + weight +
                ", num=" + num +
                '}';
    }
}
