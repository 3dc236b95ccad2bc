/*
 * Payload of TextChatService.agoraLogin, carrying the single RTM token string that the login
 * endpoint returns.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class AgoraLoginRes {
    private String agora_rtm_token;

    public String getAgora_rtm_token() {
        return agora_rtm_token;
    }

    public void setAgora_rtm_token(String agora_rtm_token) {
        this.agora_rtm_token = agora_rtm_token;
    }
}
