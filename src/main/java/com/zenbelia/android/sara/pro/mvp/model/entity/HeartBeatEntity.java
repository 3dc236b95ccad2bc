/*
 * Holds five ints, namely cost, remaining coins, cost end time, remaining seconds and duration,
 * each behind a plain getter and setter with no derived values.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class HeartBeatEntity {

    private int cost;
    private int remain_coins;
    /**
     * Nothing here ties cost_end_time to remain_seconds or duration, so any consistency between
     * them comes from whoever fills the object.
     */
    private int cost_end_time;
    private int remain_seconds;
    private int duration;

    public int getCost() {
        return cost;
    }

    public int getCost_end_time() {
        return cost_end_time;
    }

    public int getDuration() {
        return duration;
    }

    public int getRemain_coins() {
        return remain_coins;
    }

    public int getRemain_seconds() {
        return remain_seconds;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCost_end_time(int cost_end_time) {
        this.cost_end_time = cost_end_time;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRemain_coins(int remain_coins) {
        this.remain_coins = remain_coins;
    }

    public void setRemain_seconds(int remain_seconds) {
        this.remain_seconds = remain_seconds;
    }
}
