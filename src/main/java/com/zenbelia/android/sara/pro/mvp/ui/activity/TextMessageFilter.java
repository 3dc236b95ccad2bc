/*
 * Kotlin one-argument predicate that keeps only chat items that are TextMessageEntity instances; a
 * null item yields false, since instanceof is false for null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageFilter implements Function1<TextChatType, Boolean> {
    TextMessageFilter(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType obj) {
        return obj instanceof TextMessageEntity;
    }

    final TextChatActivity activity;
}
