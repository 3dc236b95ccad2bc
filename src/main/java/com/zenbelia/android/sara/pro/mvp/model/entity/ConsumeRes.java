/*
 * Result of RechargeService.acknowledgePurchase: the coins and VIP time just added, the balances
 * after the grant, and whether this was a first recharge.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class ConsumeRes extends BaseResponse<ConsumeRes> {

    /**
     * add_coin : 0
     * add_vip_time : 2678400
     * current_coin : 0
     * current_vip_expire_time : 1602122939
     * first_recharge : false
     */

    private int add_coin;
    /**
     * add_vip_time is an int while current_vip_expire_time is a long, so the expiry can hold
     * values above 2147483647 that the int fields cannot.
     */
    private int add_vip_time;
    private int current_coin;
    private long current_vip_expire_time;
    /**
     * first_recharge stays false when the response omits the key.
     */
    private boolean first_recharge;

    public int getAdd_coin() {
        return add_coin;
    }

    public int getAdd_vip_time() {
        return add_vip_time;
    }

    public int getCurrent_coin() {
        return current_coin;
    }

    public long getCurrent_vip_expire_time() {
        return current_vip_expire_time;
    }

    public boolean isFirst_recharge() {
        return first_recharge;
    }

    public void setAdd_coin(int add_coin) {
        this.add_coin = add_coin;
    }

    public void setAdd_vip_time(int add_vip_time) {
        this.add_vip_time = add_vip_time;
    }

    public void setCurrent_coin(int current_coin) {
        this.current_coin = current_coin;
    }

    public void setCurrent_vip_expire_time(long current_vip_expire_time) {
        this.current_vip_expire_time = current_vip_expire_time;
    }

    public void setFirst_recharge(boolean first_recharge) {
        this.first_recharge = first_recharge;
    }
}
