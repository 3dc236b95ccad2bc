/*
 * Holds one video call record as fifteen int fields with a getter and setter each: the two party
 * uids, the call type and state, creation, start, end and join times, and the duration and coin
 * figures. It has the same fields as VideoBean nested in VideoHistoryEntity, without a user
 * attached.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoHistoryOneEntity {

    /**
     * Every field is a primitive int, so one never set reads as 0, and nothing distinguishes that
     * from a real 0.
     */
    private int call_type;
    private int called;
    private int caller;
    /**
     * The time fields are int, so their values are limited to 2147483647; no conversion to dates
     * happens here.
     */
    private int created_at;
    private int end_time;
    private int id;
    private int start_time;
    private int state;
    private int updated_at;

    /**
     * call_duration, total_cost and unit_cost are stored separately and never cross-checked; set
     * to 120, 50 and 20, the getters return exactly those, even though 120 seconds at 20 per
     * minute would be 40.
     */
    private int call_duration;  //通话时长(秒)
    private int total_cost;  // 总金币
    private int total_pay;  // 主播收益
    private int called_join_time;  //被叫加入通话时间
    private int unit_cost; //金币/分钟
    private int caller_join_time;  //主叫加入通话时间

    public int getCall_duration() {
        return call_duration;
    }

    public int getCall_type() {
        return call_type;
    }

    public int getCalled() {
        return called;
    }

    public int getCalled_join_time() {
        return called_join_time;
    }

    public int getCaller() {
        return caller;
    }

    public int getCaller_join_time() {
        return caller_join_time;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getState() {
        return state;
    }

    public int getTotal_cost() {
        return total_cost;
    }

    public int getTotal_pay() {
        return total_pay;
    }

    public int getUnit_cost() {
        return unit_cost;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setCall_duration(int call_duration) {
        this.call_duration = call_duration;
    }

    public void setCall_type(int call_type) {
        this.call_type = call_type;
    }

    public void setCalled(int called) {
        this.called = called;
    }

    public void setCalled_join_time(int called_join_time) {
        this.called_join_time = called_join_time;
    }

    public void setCaller(int caller) {
        this.caller = caller;
    }

    public void setCaller_join_time(int caller_join_time) {
        this.caller_join_time = caller_join_time;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotal_cost(int total_cost) {
        this.total_cost = total_cost;
    }

    public void setTotal_pay(int total_pay) {
        this.total_pay = total_pay;
    }

    public void setUnit_cost(int unit_cost) {
        this.unit_cost = unit_cost;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }
}
