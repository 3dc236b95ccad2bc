/*
 * Holds the result of preparing a video call: a token string for the caller, one for the called
 * side, and an int order_id.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoPrepareEntity {

    /**
     * Two separate token fields, so each side reads its own through getCaller_agora_token or
     * getCalled_agora_token; both are null until set.
     */
    private String called_agora_token;
    private String caller_agora_token;
    private int order_id;

    public String getCalled_agora_token() {
        return called_agora_token;
    }

    public String getCaller_agora_token() {
        return caller_agora_token;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setCalled_agora_token(String called_agora_token) {
        this.called_agora_token = called_agora_token;
    }

    public void setCaller_agora_token(String caller_agora_token) {
        this.caller_agora_token = caller_agora_token;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
