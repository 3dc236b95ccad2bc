/*
 * Describes one gift: id, name, price, source, type, duration, a local int, a resource id int, a
 * repeat count and a static source. Two of the fields are public, and the rest sit behind getters
 * and setters.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class GiftEntity {

    private int id;
    private String name;
    private int price;
    /**
     * Public and also behind accessors, so direct writes bypass the setter; both routes reach the
     * same field, as with staticSrc.
     */
    public String src;
    private int type;
    private int duration;
    /**
     * local and resID are unchecked ints that hold 0 on a fresh object until set.
     */
    private int local;
    private int resID;

    private int repeat;
    public String staticSrc;

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getLocal() {
        return local;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getResID() {
        return resID;
    }

    public String getSrc() {
        return src;
    }

    public String getStaticSrc() {
        return staticSrc;
    }

    public int getType() {
        return type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocal(int local) {
        this.local = local;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStaticSrc(String staticSrc) {
        this.staticSrc = staticSrc;
    }

    public void setType(int type) {
        this.type = type;
    }
}
