/*
 * Describes one purchasable product with its coin amounts, price, title, icon source, and
 * subscription and VIP flags, each as a plain field with a getter and setter.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VipProduct {
    /**
     * coin, raw_coin and free_coin are stored separately; nothing checks that coin equals raw_coin
     * plus free_coin, so with raw_coin 100 and free_coin 20 any coin value set is returned as is.
     */
    private int coin;
    private String coin_title;
    /**
     * The getter and setter keep the spelling dsicount_type.
     */
    private int dsicount_type; //折扣状态
    private int free_coin;
    /**
     * id is an int while product_id is a String, so the two are different identifiers and cannot
     * be swapped.
     */
    private int id;
    /**
     * is_subscribe and vip are ints rather than booleans, so they accept any number and default to
     * 0.
     */
    private int is_subscribe;
    private int price; //现在价格
    private String product_ico_src;
    private String product_id;  //商品id
    private int raw_coin; //金币数量
    private String title;
    private int vip;

    public int getCoin() {
        return coin;
    }

    public String getCoin_title() {
        return coin_title;
    }

    public int getDsicount_type() {
        return dsicount_type;
    }

    public int getFree_coin() {
        return free_coin;
    }

    public int getId() {
        return id;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public int getPrice() {
        return price;
    }

    public String getProduct_ico_src() {
        return product_ico_src;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getRaw_coin() {
        return raw_coin;
    }

    public String getTitle() {
        return title;
    }

    public int getVip() {
        return vip;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoin_title(String coin_title) {
        this.coin_title = coin_title;
    }

    public void setDsicount_type(int dsicount_type) {
        this.dsicount_type = dsicount_type;
    }

    public void setFree_coin(int free_coin) {
        this.free_coin = free_coin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProduct_ico_src(String product_ico_src) {
        this.product_ico_src = product_ico_src;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRaw_coin(int raw_coin) {
        this.raw_coin = raw_coin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
