/*
 * Kotlin Function1 predicate over TextChatType that returns true only for TextMessageEntity
 * instances; a null item gives false, because instanceof is false for null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageInstanceFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TextMessageInstanceFilter(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType textChatType) {
        return (textChatType instanceof TextMessageEntity);
    }
}
