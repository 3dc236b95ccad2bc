/*
 * Payload of TextChatService.messageCheck: a single free_count int, which is 0 when the response
 * omits it.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class CheckMessageRes {
    private int free_count;

    public int getFree_count() {
        return free_count;
    }

    public void setFree_count(int free_count) {
        this.free_count = free_count;
    }
}
