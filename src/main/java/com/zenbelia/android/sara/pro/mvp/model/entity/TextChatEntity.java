package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The uploaded chat file's address.
 */
public class TextChatEntity {
    private String src;

    public String getSrc() {
        return src;
    }
}
