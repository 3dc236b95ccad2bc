/*
 * A Kotlin Function1 predicate over chat items that matches only a TextMessageEntity whose time
 * equals the captured value.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextChatTimeFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;
    final long time;

    TextChatTimeFilter(TextChatActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public Boolean invoke(TextChatType textChatType) {
        // Equality is exact. With time 1000, an entity at 1000 matches, while an entity at 1001 or
        // any item that is not a TextMessageEntity gives false.
        return textChatType instanceof TextMessageEntity &&
                                       ((TextMessageEntity) textChatType).getTime() == time;
    }
}
